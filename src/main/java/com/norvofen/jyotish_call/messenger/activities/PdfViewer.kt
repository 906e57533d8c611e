/*
 * Opens a screen titled from the intent's "name" extra when that is non-empty, and checks that the
 * file at the "filePath" extra exists, showing a not-available toast when it does not.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.norvofen.jyotish_call.R

import java.io.File

class PdfViewer : ChatThemeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_actvity_pdf_viewer)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        val pdfTitle = intent.getStringExtra("name")
        if (!TextUtils.isEmpty(pdfTitle)) {
            supportActionBar?.title = pdfTitle
        }
        // The path extra is required: when it is missing, the force-unwrap throws before the
        // existence check.
        val filePath = intent.getStringExtra("filePath")
        if (File(filePath!!).exists()) {
            val uri = Uri.parse("file://$filePath")
        } else {
            Toast.makeText(this, R.string.file_not_available, Toast.LENGTH_LONG).show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        super.onBackPressed()
        return super.onSupportNavigateUp()
    }
}

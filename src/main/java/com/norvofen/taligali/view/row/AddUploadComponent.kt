package com.norvofen.taligali.view.row

/** The "add" tile after a story's picked files (layout_gt_user_story_add_content). */
class AddUploadComponent(isLoadingFiles: Boolean) : NewUploadComponent(isLoadingFiles) {

    override fun getLayoutResId(): Int {
        return com.norvofen.R.layout.layout_gt_user_story_add_content
    }

    override fun diffIdentifier(): Any {
        return "add-upload-content"
    }
}

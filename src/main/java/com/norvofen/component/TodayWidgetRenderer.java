package com.norvofen.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Draws the today widget into a bitmap: the time large on the left with the greeting under it,
 * the date and the day's detail on the right. Sizes follow the bitmap height. With useImage the
 * bitmap gets its own dark background, since it is then shown as a saved image file.
 */
public class TodayWidgetRenderer {
    private final int width;
    private final int height;
    private String time = "";
    private String date = "";
    private String detail = "";
    private String greeting = "";
    private boolean useImage;

    public TodayWidgetRenderer(Context context, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public void setUseImage(boolean useImage) {
        this.useImage = useImage;
    }

    public Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (useImage) {
            canvas.drawColor(Color.parseColor("#99000000"));
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        float margin = height * 0.1f;

        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(height * 0.5f);
        canvas.drawText(time, margin, height * 0.55f, paint);
        float timeWidth = paint.measureText(time);

        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(height * 0.18f);
        canvas.drawText(greeting, margin, height * 0.85f, paint);

        float right = margin * 2 + timeWidth;
        paint.setTextSize(height * 0.24f);
        canvas.drawText(date, right, height * 0.4f, paint);
        paint.setTextSize(height * 0.16f);
        canvas.drawText(detail, right, height * 0.7f, paint);
        return bitmap;
    }
}

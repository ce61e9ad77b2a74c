/*
 * Draws the current drawable centre-cropped inside the largest circle that fits within the
 * padding, in place of ImageView's own drawing, which onDraw never calls. Every image setter and
 * size change marks the cached bitmap dirty. The next onDraw rebuilds the bitmap from
 * getDrawable(), maps it through a scale-and-translate shader matrix and fills a circle with that
 * shader.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：把图片居中裁剪（centerCrop）后画在一个圆里。
 */
public class CircleImageView extends ImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    /**
     * May be the drawable's own bitmap rather than a copy, because toBitmap returns that bitmap
     * directly.
     */
    private Bitmap bitmap;
    private boolean bitmapDirty = true;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        imageChanged();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        imageChanged();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        imageChanged();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        imageChanged();
    }

    private void imageChanged() {
        // 父类构造函数里设置图片时字段还没有初始化
        bitmapDirty = true;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes the fallback bitmap size used for drawables that have no intrinsic
        // size.
        bitmapDirty = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn when the padding leaves no content area, and the cache stays dirty
        // until there is one.
        if (width <= 0 || height <= 0) {
            return;
        }
        if (bitmapDirty) {
            bitmap = toBitmap(getDrawable(), width, height);
            bitmapDirty = false;
        }
        if (bitmap == null) {
            return;
        }
        // 居中裁剪：按较大的缩放比例铺满，再居中
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // For a 100x100 content area and a 200x100 bitmap, scale is max(0.5, 1.0) = 1.0 and dx is
        // paddingLeft - 50, so the middle 100 columns show.
        float dx = getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f;
        float dy = getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f;
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(dx, dy);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        // The shorter side sets the radius: 120x80 content gives 40, so the circle touches the top
        // and bottom.
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, bitmapPaint);
    }

    /**
     * BitmapDrawable 直接取位图；其他 Drawable（如颜色）按固有尺寸或控件尺寸画成位图
     */
    private static Bitmap toBitmap(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A non-positive intrinsic size, such as the one a ColorDrawable reports, falls back to
        // the content size.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Bounds are saved and restored so that drawing into the bitmap leaves the drawable's
        // bounds as they were.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        drawable.setBounds(bounds);
        return result;
    }
}

/*
 * Renders views offscreen into bitmaps for share images. shotRecyclerView builds a fresh holder
 * for every adapter position, lays it out at the list's width, draws it through drawView, then
 * stacks the rows on a white canvas. getLinearLayoutBitmap draws an already laid-out layout the
 * same way, and newBitmap joins two such results vertically. Callers own the bitmaps returned.
 */
package com.evrelin.antpool.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws views into bitmaps for the share images: a whole list, a layout, and two pieces stacked.
 */
public class ScreenUtil {

    /**
     * Every row of the list, bound and laid out at the list's width, drawn one below the other
     * and scaled by scale. Null for an empty list.
     */
    public static Bitmap shotRecyclerView(RecyclerView view, float scale) {
        RecyclerView.Adapter adapter = view.getAdapter();
        // A list not yet laid out has width 0, so its rows could not be measured, and that case
        // also returns null.
        if (adapter == null || adapter.getItemCount() == 0 || view.getWidth() == 0) {
            return null;
        }
        int width = view.getWidth();
        Bitmap[] rows = new Bitmap[adapter.getItemCount()];
        int height = 0;
        for (int i = 0; i < rows.length; i++) {
            // Holders come straight from the adapter and are never attached to the list, so rows
            // off screen are drawn too, each with the view type of its position.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            // The width is fixed to the list's and the height is left free, so each row takes its
            // natural height.
            item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            rows[i] = drawView(item, scale);
            // Row heights are already scaled, so the total is too: rows of 100 and 150 pixels at
            // scale 0.5 sum to 50 + 75 = 125.
            height += rows[i].getHeight();
        }
        // The width is scaled the same way drawView does, so every row fits. Math.max keeps both
        // sides at least 1, which createBitmap needs.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (width * scale)), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap row : rows) {
            canvas.drawBitmap(row, 0, top, null);
            top += row.getHeight();
            // Each row bitmap is freed once it is copied in, so only the combined image stays in
            // memory.
            row.recycle();
        }
        return bitmap;
    }

    /**
     * The layout as it is laid out on screen, scaled by scale. Null when it has no size yet.
     */
    public static Bitmap getLinearLayoutBitmap(LinearLayout layout, float scale) {
        if (layout.getWidth() == 0 || layout.getHeight() == 0) {
            return null;
        }
        return drawView(layout, scale);
    }

    /**
     * A new bitmap with first on top and second below it, as wide as the wider of them; a null
     * piece is left out. isFourZoom (used for very long images) stores it in RGB_565, half the
     * memory. Null when both are null.
     */
    public static Bitmap newBitmap(Bitmap first, Bitmap second, boolean isFourZoom) {
        if (first == null && second == null) {
            return null;
        }
        int width = Math.max(first == null ? 0 : first.getWidth(), second == null ? 0 : second.getWidth());
        int firstHeight = first == null ? 0 : first.getHeight();
        int height = firstHeight + (second == null ? 0 : second.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, isFourZoom ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (first != null) {
            canvas.drawBitmap(first, 0, 0, null);
        }
        if (second != null) {
            canvas.drawBitmap(second, 0, firstHeight, null);
        }
        return bitmap;
    }

    private static Bitmap drawView(View view, float scale) {
        // The canvas is scaled rather than the view, so the view draws at its laid-out size into a
        // smaller or larger bitmap: width 300 at scale 0.5 gives 150 pixels, with a floor of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (view.getWidth() * scale)),
                Math.max(1, (int) (view.getHeight() * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }
}

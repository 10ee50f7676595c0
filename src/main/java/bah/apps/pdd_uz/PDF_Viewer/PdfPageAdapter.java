/*
 * Supplies one RecyclerView row per PDF page, each an ImageView showing a bitmap that
 * PdfRendererCore renders when the row is bound.
 */
package bah.apps.pdd_uz.PDF_Viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bah.apps.pdd_uz.R;

public class PdfPageAdapter extends RecyclerView.Adapter<PdfPageAdapter.ViewHolder> {
    private final Context context;
    private final PdfRendererCore renderer;
    private final int pageCount;

    public PdfPageAdapter(Context context, PdfRendererCore renderer) {
        this.context = context;
        this.renderer = renderer;
        // The page count is read once, so the renderer must already be open when the adapter is
        // built, and reopening it needs a new adapter.
        this.pageCount = renderer.getPageCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_pdf_page, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rendering runs synchronously on the UI thread and makes a new full-page bitmap on every
        // bind.
        Bitmap bmp = renderer.renderPage(position);
        holder.imageView.setImageBitmap(bmp);
    }

    @Override
    public int getItemCount() { return pageCount; }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ViewHolder(View v) {
            super(v);
            // The row's root view is cast directly, so item_pdf_page must have an ImageView at its
            // root.
            imageView = (ImageView) v;
        }
    }
}

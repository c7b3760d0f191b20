/*
 * Drives a RecyclerView grid over a list of picked media. Each media cell loads its picture
 * through PhotoUtils and ImageLoaderUtils and shows a delete mark. A trailing add cell is bound
 * whenever the list holds fewer items than selectMax. Taps go to two listeners: the add-or-picture
 * listener given to the constructor, and the delete listener set later. The caller's list is
 * shared, not copied, so removals here also change what the caller holds.
 */
package com.ixvera.luoxiaomenguser.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.widget.PhotoUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The picked pictures or video in a grid, each with a delete mark, and an add cell after them
 * while there is room for more.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on items. The add cell disappears once the list reaches it; nine unless
     * setSelectMax changes it.
     */
    private int selectMax = 9;
    private OnIvDelClick onIvDelClick;

    public interface onAddPicClickListener {
        void onAddPicClick();

        void onPicClick();
    }

    public interface OnIvDelClick {
        void onIvDelClick(View v, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        addPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** Shows this list itself: a delete removes from it. */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Removes from the shared list and redraws every cell, because the add cell may come back. For
     * example, with 9 of 9 items, deleting one leaves 8 items and 9 cells, the last being the add
     * cell.
     */
    public void delete(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void setOnIvDelClick(OnIvDelClick onIvDelClick) {
        this.onIvDelClick = onIvDelClick;
    }

    @Override
    public int getItemCount() {
        // The extra cell is the add cell. With 3 items and a maximum of 9 this gives 4 cells,
        // where position 3 is the add cell. With 9 items it gives 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the add cell can sit at index list.size(), since getItemCount adds at most one cell
        // past the list.
        if (position == list.size()) {
            holder.image.setImageResource(R.mipmap.ic_add_image);
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        ImageLoaderUtils.display(context, holder.image, PhotoUtils.getPhotoUri(context, Collections.singletonList(list.get(position))),
                R.mipmap.ic_defalt_pic);
        holder.delete.setVisibility(View.VISIBLE);
        // The position is read from the holder at click time rather than captured now, because it
        // can be out of date after earlier deletions shift the cells.
        holder.delete.setOnClickListener(v -> onIvDelClick.onIvDelClick(v, holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(v -> addPicClickListener.onPicClick());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
            delete = view.findViewById(R.id.iv_del);
        }
    }
}

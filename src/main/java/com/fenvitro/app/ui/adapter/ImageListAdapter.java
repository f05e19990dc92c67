/*
 * Shows local images as a selectable grid, each photo_grid_item cell loading its file path through
 * the shared image loader. Tapping an image toggles its path in selectedItems, capped at nine, and
 * mirrors the flag on its SelectImageInfo. Each change calls notifyDataSetChanged. Recycled cells
 * reset their checkbox, then number a selected image by its 1-based place in selectedItems. Every
 * getView call writes the "(n/9)" count into the TextView given to the constructor.
 */
package com.fenvitro.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.SelectImageInfo;
import com.fenvitro.app.system.global.OuerApplication;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends BaseAdapter {

    private Context context;
    private List<SelectImageInfo> list;
    private TextView textView;
    /**
     * Set to the 1-based loop position while matching paths. It is a field, but it is read only
     * inside that loop.
     */
    private int index = 0;
    /**
     * Selected paths in selection order; this order gives the numbers shown on cells.
     */
    public List<String> selectedItems = new ArrayList<>();

    public ImageListAdapter(Context context, List<SelectImageInfo> list, View view) {
        this.context = context;
        this.list = list;
        // The view passed in must be a TextView, or this cast throws ClassCastException.
        this.textView = (TextView) view;

    }

    @Override
    public int getCount() {
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (list != null && list.size() > 0) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_grid_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // Cleared first so a recycled cell does not keep the previous image's selection look.
            viewHolder.idItemSelect.setChecked(false);
            viewHolder.idItemSelect.setText("");
            viewHolder.idItemSelect.setBackgroundResource(R.color.common_transparent);
            // Example: selectedItems is ["/a", "/b", "/c"] and this cell's path is "/b". At i = 1,
            // index becomes 2, the paths match, and the checkbox shows "2".
            if (list.get(position).isCheck() && selectedItems.size() > 0) {
                for (int i = 0 ; i<selectedItems.size();i++){
                    index=i+1;
                    if (selectedItems.get(i).equals(list.get(position).getImagePath())){
                        viewHolder.idItemSelect.setChecked(true);
                        viewHolder.idItemSelect.setText(index + "");
                        viewHolder.idItemLl.setVisibility(View.VISIBLE);
                        viewHolder.idItemImage.setPadding(4, 4, 4, 4);
                        viewHolder.idItemSelect.setBackgroundResource(R.drawable.pictures_selected);
                    }
                }
            }
        }
        if (convertView != null){
            OuerApplication.mImageLoader.loadImage(viewHolder.idItemImage, "file://" + list.get(position).getImagePath());
        }

        // The listener captures this bind's holder and position; the next bind of the cell
        // replaces it.
        viewHolder.idItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (viewHolder.idItemSelect.isChecked()) {
                    // Deselect: hides the overlay, clears the flag on the entry and removes its
                    // path.
                    viewHolder.idItemLl.setVisibility(View.GONE);
                    viewHolder.idItemSelect.setText("");
                    viewHolder.idItemSelect.setBackgroundResource(R.color.common_transparent);
                    viewHolder.idItemSelect.setChecked(false);
                    list.get(position).setCheck(false);

                    setSelectedItems(list.get(position).getImagePath(), false);

                } else if (selectedItems.size() < 9) {
                    // Reached only while fewer than nine paths are selected, so a tenth tap does
                    // nothing.
                    viewHolder.idItemLl.setVisibility(View.VISIBLE);
                    viewHolder.idItemSelect.setBackgroundResource(R.drawable.pictures_selected);

                    // setSelectedItems calls notifyDataSetChanged, which redraws cells and
                    // refreshes the count text.
                    setSelectedItems(list.get(position).getImagePath(), true);
                    list.get(position).setCheck(true);
                    viewHolder.idItemSelect.setChecked(true);
                }
            }
        });

        // Example: three paths selected gives the complete label followed by "(3/9)".
        int size = selectedItems.size();
        String complete = context.getResources().getString(R.string.recording_text_complete);
        textView.setText(complete + "(" + size + "/9)");


        return convertView;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public List<String> getSelectedItems() {
        // Returns the adapter's own list, so changes made through it are seen by later binds.
        return selectedItems;
    }

    public void setSelectedItems(String item, boolean isSelected) {
        // A null path is ignored. Adding does not check for an existing equal entry; removal
        // compares with equals. Both paths end in notifyDataSetChanged.
        if (item == null)
            return;
        if (isSelected) {
            selectedItems.add(item);
        } else {
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i).equals(item)) {
                    selectedItems.remove(i);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Filled through ImageListAdapter$ViewHolder_ViewBinding by ButterKnife.bind; the returned
     * Unbinder is not kept.
     */
    static class ViewHolder {
        @BindView(R.id.id_item_ll)
        LinearLayout idItemLl;
        @BindView(R.id.id_item_image)
        SimpleDraweeView idItemImage;
        @BindView(R.id.id_item_select)
        CheckBox idItemSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

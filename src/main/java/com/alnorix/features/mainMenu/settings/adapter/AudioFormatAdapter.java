/*
 * Lists the audio formats from one AudioFormatResponse, showing each name with a checked icon on
 * the row whose id equals the response's default id. The list and the default are read once in the
 * constructor, and this class has no setter for either. Row taps are passed to the
 * ItemClickListener set through setClickListener.
 */
package com.alnorix.features.mainMenu.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.databinding.ItemAudioFormatRecycleViewBinding;
import com.alnorix.features.mainMenu.settings.model.AudioFormatResponse;
import com.alnorix.features.mainMenu.settings.model.FormatsItem;

import java.util.List;

public class AudioFormatAdapter extends RecyclerView.Adapter<AudioFormatAdapter.BindingHolder> {

    private Context context;
    private ItemClickListener mListener;
    private List<FormatsItem> formatsItemList;
    private int defaultFormat;

    public AudioFormatAdapter(Context context, AudioFormatResponse audioFormatResponses) {
        this.context = context;
        // Kept by reference and must be non-null, since getItemCount calls size() on it.
        this.formatsItemList = audioFormatResponses.getFormats();
        this.defaultFormat = audioFormatResponses.getJsonMemberDefault();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent,
                                            int viewType) {
        ItemAudioFormatRecycleViewBinding rowItemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context),
                        R.layout.item_audio_format_recycle_view, parent, false);
        return new BindingHolder(rowItemBinding.getRoot());
    }

    public void setClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder,
                                 final int position) {

        final FormatsItem formatsItem = formatsItemList.get(position);
        holder.binding.audioFormatTv.setText(formatsItem.getName());
        // Both branches set an icon because holders are recycled; without the else, a reused row
        // could keep an old checkmark. With default 2 and ids 1, 2 and 3, only the row for id 2 is
        // checked.
        if (formatsItem.getId() == defaultFormat) {
            holder.binding.audioCheckBox.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_checked));
        } else {
            holder.binding.audioCheckBox.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unchecked));
        }

        // The handler captures the bound position and item and calls mListener with no null check,
        // so setClickListener has to run before any row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickItem(position, holder.itemView,formatsItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return formatsItemList.size();
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemAudioFormatRecycleViewBinding binding;

        BindingHolder(View rowView) {
            super(rowView);
            // Reads back the binding attached to the row inflated in onCreateViewHolder, so
            // onBindViewHolder can reach its views.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemAudioFormatRecycleViewBinding getBinding() {
            return binding;
        }
    }

    public interface ItemClickListener {
        void onClickItem(int position, View view, FormatsItem formatsItem);
    }
}

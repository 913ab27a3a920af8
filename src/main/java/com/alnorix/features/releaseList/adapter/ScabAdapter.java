/*
 * A RecyclerView list of DataItem rows that reuses the release-list row layout but fills only the
 * title, the comma-joined artist names and the label, with no artwork. onCreateViewHolder inflates
 * the binding and gives the holder its root view. The holder recovers the binding with
 * DataBindingUtil.bind, and onBindViewHolder writes through getBinding. The list passed in is
 * stored as given and read on every bind and count.
 */
package com.alnorix.features.releaseList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alnorix.R;
import com.alnorix.databinding.ItemReleaseListBinding;
import com.alnorix.features.commonModel.DataItem;

import java.util.List;

public class ScabAdapter extends RecyclerView.Adapter<ScabAdapter.ScabViewHolder> {

    private Context context;
    private List<DataItem> tracksList;
    private ImageLoader imageLoader;
    private String baseUrl;

    public ScabAdapter(Context context, List<DataItem> tracksList) {
        this.context = context;
        this.tracksList = tracksList;
    }

    @NonNull
    @Override
    public ScabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReleaseListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_release_list,parent,false);
        // The holder takes only the root view and recovers the binding itself in its constructor.
        return new ScabViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ScabViewHolder holder, int position) {
        // The artists list and the label are dereferenced without null checks, so both must be
        // present on every item.
        final DataItem dataItem = tracksList.get(position);
        holder.getBinding().tvTitle.setText(dataItem.getTitle());
        String artistName = "";
        // Comma-joins artist names and drops the trailing comma; one name "A" becomes "A", and an
        // empty list gives an empty string.
        for (int i = 0; i < dataItem.getArtists().size(); i++) {
            artistName += dataItem.getArtists().get(i).getName() + ",";
        }
        holder.getBinding().tvArtist.setText(artistName.isEmpty() ? artistName : artistName.substring(0, artistName.length() - 1));
        // The label view shows the label's name for every row.
        holder.getBinding().tvLabel.setText(dataItem.getLabel().getName());
    }

    @Override
    public int getItemCount() {
        return tracksList.size();
    }

    static class ScabViewHolder extends RecyclerView.ViewHolder {

        public ItemReleaseListBinding mBinding;

        ScabViewHolder(View itemView) {
            super(itemView);
            // Binding from the inflated root makes getBinding return the same views that
            // onBindViewHolder fills.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public ItemReleaseListBinding getBinding() {
            return mBinding;
        }
    }
}

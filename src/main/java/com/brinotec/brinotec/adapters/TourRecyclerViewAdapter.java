/*
 * Binds tour entities to list rows in one of two layouts, a main list card or a map card, chosen
 * once per adapter by the constructor. onCreateViewHolder inflates the chosen layout and wires
 * click, long-click and options callbacks that look up the tour at event time. onBindViewHolder
 * then resets and refills every part of a reused row: padding, missing-location notice, preview
 * image, media counts, sync or progress state, selection checkbox, lock and ownership markers, and
 * image tint. Later steps in the bind override earlier ones, so the order of the status,
 * select-mode and ownership blocks decides what a row finally shows.
 */
package com.brinotec.brinotec.adapters;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.framework.design.NodalSelectBox;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;
import com.brinotec.nodes.progress.NodesProgressBar;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Row type, selection state and the click hooks come from the base adapter; this class adds the
 * tour layouts and binding.
 */
public class TourRecyclerViewAdapter extends AnimatedRecyclerViewAdapter<TourRecyclerViewAdapter.TourVH, TourEntity> {

    public static final int VIEW_TYPE_MAIN = 0;
    public static final int VIEW_TYPE_MAP = 1;

    /**
     * Applies to every row, because getItemViewType returns it regardless of position.
     */
    private int viewType = VIEW_TYPE_MAIN;

    public TourRecyclerViewAdapter(Context context) {
        super(context);
        // Stable ids let RecyclerView match rows across list updates by getItemId instead of by
        // position.
        setHasStableIds(true);
    }

    public TourRecyclerViewAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public TourVH onCreateViewHolder(@NonNull ViewGroup parent, @SuppressLint("RecyclerView") int viewType) {
        // The main layout is inflated with no parent, so its root layout attributes are not
        // resolved against the RecyclerView; the map layout is inflated against the parent but not
        // attached, as RecyclerView attaches it itself.
        View vi;
        if(viewType == VIEW_TYPE_MAIN)
            vi = View.inflate(context, R.layout.list_item_tour, null);
        else
            vi = LayoutInflater.from(context).inflate(R.layout.list_item_tour_map, parent, false);

        TourVH vh = new TourVH(vi);

        // The position is read when the click happens, not when the holder is created, because a
        // holder is reused for different tours; NO_POSITION means the row is being removed or
        // awaiting layout, and the click is ignored.
        vh.dropdownMenu.setOnClickListener(v-> { int pos = vh.getAdapterPosition(); if (pos != RecyclerView.NO_POSITION) onOptionsRequested(getCurrentList().get(pos)); });

        // The card scales to 98% while touched and forwards taps and long presses to the base
        // adapter's item hooks.
        new ScaleTouchAnimator.Builder()
                .setClickListener(view -> { int pos = vh.getAdapterPosition(); if (pos != RecyclerView.NO_POSITION) onItemClicked(getCurrentList().get(pos), vh); })
                .setLongClickListener(view -> {
                    int pos = vh.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) onItemLongClicked(getCurrentList().get(pos));
                    // Returning true consumes the long press, so a plain click is not also
                    // delivered.
                    return true;
                })
                .setScaleTo(0.98f)
                .onView(vh.previewCard)
                .build();

        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public long getItemId(int position) {
        // The id depends only on the tour title, so a tour keeps its id across list updates as
        // long as its title does not change.
        return getCurrentList().get(position).getTitle().hashCode();
    }

    @Override
    public void onBindViewHolder(TourVH holder, int position) {
        super.onBindViewHolder(holder, position);

        // Cancels any image load still pending from the tour this recycled row showed before, so
        // it cannot land on the new tour.
        Glide.with(context).clear(holder.previewImage);

        TourEntity tour = getCurrentList().get(position);

        if(getItemViewType(position) == TourRecyclerViewAdapter.VIEW_TYPE_MAIN) {
            // Only the first item (and the second one in landscape) gets top spacing
            if (holder.getBindingAdapterPosition() != 0 && (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE || holder.getBindingAdapterPosition()!=1)) {
                // Top padding is set on both branches because a recycled row keeps whatever
                // padding its previous position gave it; for example, the row at position 1 gets 0
                // in portrait but default_edge_spacing in landscape.
                holder.itemView.setPadding(holder.itemView.getPaddingLeft(), 0, holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
            } else {
                holder.itemView.setPadding(holder.itemView.getPaddingLeft(), (int) context.getResources().getDimension(R.dimen.default_edge_spacing), holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
            }
        } else {
            // A latitude of exactly 0 is treated as a tour with no location, and the notice is
            // shown.
            if(tour.getLatitude()!=0)
                holder.containerMissingLocation.setVisibility(GONE);
            else
                holder.containerMissingLocation.setVisibility(VISIBLE);
        }

        // All count chips are made visible first, since a recycled row may still have some hidden;
        // the checks below then hide only the ones with a zero count.
        holder.panoCountContainer.setVisibility(VISIBLE);
        holder.photoCountContainer.setVisibility(VISIBLE);
        holder.videoCountContainer.setVisibility(VISIBLE);
        holder.cubiCountContainer.setVisibility(VISIBLE);
        holder.documentCountContainer.setVisibility(VISIBLE);

        // Keying the cache on the image's last-modified time makes Glide reload when that image
        // changes instead of serving the stale cached bitmap; with no image the fixed key 0 is
        // used and the error drawable is shown.
        ObjectKey signature = tour.getLatestTourImage()!=null ? new ObjectKey(tour.getLatestTourImage().lastModified()) : new ObjectKey(0);

        Glide.with(context)
                .load(tour.getLatestTourImage())
                .signature(signature)
                .sizeMultiplier(0.5f)
                .centerCrop()
                .error(ContextCompat.getDrawable(context, R.drawable.ic_empty_photo_land))
                .into(holder.previewImage);

        holder.tourName.setText(tour.getName());
        holder.tourDate.setText(tour.getDateText());

        int photoCount = tour.getPhotoCount();
        int videoCount = tour.getVideoCount();
        int panoCount = tour.getPanoCount();
        int cubiCount = tour.getCubiCount();
        int documentScanCount = tour.getDocumentScanCount();

        holder.photoCountText.setText(String.valueOf(photoCount));
        holder.panoCountText.setText(String.valueOf(panoCount));
        holder.videoCountText.setText(String.valueOf(videoCount));
        holder.cubiCountText.setText(String.valueOf(cubiCount));
        holder.documentCountText.setText(String.valueOf(documentScanCount));

        if(photoCount==0)
            holder.photoCountContainer.setVisibility(GONE);

        if(panoCount==0)
            holder.panoCountContainer.setVisibility(GONE);

        if(videoCount==0)
            holder.videoCountContainer.setVisibility(GONE);

        if(cubiCount==0)
            holder.cubiCountContainer.setVisibility(GONE);

        if(documentScanCount==0)
            holder.documentCountContainer.setVisibility(GONE);

        // Document scans are not part of this test, so a tour with only document scans hides the
        // whole count area.
        if(panoCount > 0 || photoCount > 0 || videoCount > 0 || cubiCount > 0)
            holder.countContainer.setVisibility(VISIBLE);
        else
            holder.countContainer.setVisibility(GONE);

        // Statuses are checked in order: unuploaded, then uploading or rendering, then errors. A
        // tour that is uploading and also has errors therefore shows the progress bar, not the
        // error icon.
        if(StringUtils.equals(tour.getTourStatus(), "unuploaded")) {
            holder.syncContainer.setVisibility(VISIBLE);
            holder.loadingContainer.setVisibility(GONE);
            holder.iconSync.setImageResource(R.drawable.ic_unuploaded);
        } else if (StringUtils.equals(tour.getTourStatus(), "uploading") || StringUtils.equals(tour.getTourStatus(), "rendering")) {
            // While uploading or rendering, the media count chips give way to the progress
            // indicator; the document count chip is not hidden here.
            holder.syncContainer.setVisibility(GONE);
            holder.photoCountContainer.setVisibility(GONE);
            holder.panoCountContainer.setVisibility(GONE);
            holder.cubiCountContainer.setVisibility(GONE);
            holder.videoCountContainer.setVisibility(GONE);

            holder.loadingContainer.setVisibility(VISIBLE);
            holder.loadingBar.setLoading(true);
            if (StringUtils.equals(tour.getTourStatus(), "uploading"))
                holder.loadingText.setText(R.string.uploading);
            else
                holder.loadingText.setText(R.string.rendering);
        } else if (tour.isTourContainsErrors()) {
            holder.syncContainer.setVisibility(VISIBLE);
            holder.loadingContainer.setVisibility(GONE);
            holder.iconSync.setImageResource(R.drawable.ic_error);
        } else {
            holder.syncContainer.setVisibility(GONE);
            holder.loadingContainer.setVisibility(GONE);
        }

        if (isSelectMode()) {
            holder.checkbox.setVisibility(VISIBLE);
            // The checkbox is ticked when this tour is among selectedItems.
            holder.checkbox.setSelected(holder.previewImage, CollectionUtils.containsAny(selectedItems, tour));
            // Select mode hides the progress indicator even for a tour that is uploading or
            // rendering, overriding the status block above.
            holder.loadingContainer.setVisibility(GONE);
        } else {
            holder.checkbox.setVisibility(GONE);
            holder.checkbox.setSelected(holder.previewImage,false);
        }

        holder.iconLock.setVisibility(tour.isArchived() ? VISIBLE : GONE);
        holder.transferredOwnershipContainer.setVisibility(tour.isTransferredOwnership() ? VISIBLE : GONE);
        // Runs after the status block, so a transferred tour shows neither sync state nor counts,
        // whatever its status.
        if(tour.isTransferredOwnership()) {
            holder.syncContainer.setVisibility(GONE);
            holder.countContainer.setVisibility(GONE);
        }

        if(tour.isArchived() || tour.isTransferredOwnership()) {
            int color = ContextCompat.getColor(context, R.color.transparent_light);
            holder.previewImage.setColorFilter(color);
        } else {
            // Clearing the filter is required so a recycled row does not keep the tint of an
            // archived tour it showed earlier.
            holder.previewImage.clearColorFilter();
        }
    }

    /**
     * Looks up every child view once at creation, so binding does no view searches while
     * scrolling.
     */
    public static class TourVH extends RecyclerView.ViewHolder {
        public TextView tourName;
        private TextView tourDate;
        private ImageView dropdownMenu;
        private ImageView previewImage;
        private NodalSelectBox checkbox;

        private LinearLayout syncContainer;
        private LinearLayout loadingContainer;
        private NodesProgressBar loadingBar;
        private TextView loadingText;

        private View containerMissingLocation;
        private LinearLayout countContainer;

        private LinearLayout photoCountContainer;
        private TextView photoCountText;

        private LinearLayout panoCountContainer;
        private TextView panoCountText;

        private LinearLayout videoCountContainer;
        private TextView videoCountText;

        private LinearLayout cubiCountContainer;
        private TextView cubiCountText;

        private LinearLayout documentCountContainer;
        private TextView documentCountText;

        private ImageView iconSync;
        private ImageView iconLock;
        private View transferredOwnershipContainer;

        private CardView previewCard;

        public TourVH(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            tourName = itemView.findViewById(R.id.tour_name);
            tourDate = itemView.findViewById(R.id.tour_date);
            dropdownMenu = itemView.findViewById(R.id.dropdown_menu);
            previewImage = itemView.findViewById(R.id.preview_image);
            checkbox = itemView.findViewById(R.id.checkbox);
            syncContainer = itemView.findViewById(R.id.sync_container);
            loadingContainer = itemView.findViewById(R.id.loading_container);
            loadingBar = itemView.findViewById(R.id.loading_bar);
            loadingText = itemView.findViewById(R.id.loading_text);
            photoCountContainer = itemView.findViewById(R.id.photo_count_container);
            photoCountText = itemView.findViewById(R.id.photo_count_text);
            panoCountContainer = itemView.findViewById(R.id.pano_count_container);
            panoCountText = itemView.findViewById(R.id.pano_count_text);
            videoCountContainer = itemView.findViewById(R.id.video_count_container);
            videoCountText = itemView.findViewById(R.id.video_count_text);
            previewCard = itemView.findViewById(R.id.preview_card);
            countContainer = itemView.findViewById(R.id.count_container);

            containerMissingLocation = itemView.findViewById(R.id.container_missing_location);

            cubiCountContainer = itemView.findViewById(R.id.cubi_count_container);
            cubiCountText = itemView.findViewById(R.id.cubi_count_text);

            iconSync = itemView.findViewById(R.id.icon_sync);
            iconLock = itemView.findViewById(R.id.icon_lock);

            transferredOwnershipContainer = itemView.findViewById(R.id.transferred_owner_container);

            documentCountContainer = itemView.findViewById(R.id.document_count_container);
            documentCountText = itemView.findViewById(R.id.document_count_text);
        }
    }
}

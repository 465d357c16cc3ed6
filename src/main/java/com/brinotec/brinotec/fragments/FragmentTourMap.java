/*
 * Shows every tour that has a location as a clustered marker on a Google map, driven by a
 * HomeViewModel shared with the host activity. onViewCreated asks for the map, and onMapReady
 * stores it, subscribes to the tour list and the focused tour, applies a day or night style and
 * jumps to a country position loaded in the background. Each tour-list emission wipes the map and
 * refills a lazily created ClusterManager. Taps on clusters or single tours animate the camera
 * with a stepped zoom kept in currentAnimatedZoom, and a tour tap also passes that tour to the
 * view model. Focused-tour updates pan to the matching marker, while TourClusterRenderer draws
 * marker icons by filling two reused layouts and snapshotting them into bitmaps.
 */
package com.brinotec.brinotec.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.dto.TourWithMetadata;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.databinding.LayoutMapTourClusterBinding;
import com.brinotec.brinotec.databinding.LayoutMapTourMarkerBinding;
import com.brinotec.brinotec.framework.GlobalFunctions;
import com.brinotec.brinotec.framework.design.DesignTools;
import com.brinotec.brinotec.framework.glide.GlideExtensionsKt;
import com.brinotec.brinotec.framework.utils.NodalUtils;
import com.brinotec.brinotec.viewmodels.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FragmentTourMap extends Hilt_FragmentTourMap implements OnMapReadyCallback,
        ClusterManager.OnClusterClickListener<FragmentTourMap.TourClusterItem>,
        ClusterManager.OnClusterItemClickListener<FragmentTourMap.TourClusterItem> {

    private static final String TAG = FragmentTourMap.class.getSimpleName();
    /**
     * Lower bound of the zoom cycle in getBestZoom, and the zoom used by focusTourInMarkers before
     * any tap has set one.
     */
    private static final float BASE_AUTO_ZOOM = 12f;
    /**
     * Upper bound of the zoom cycle; once the zoom reaches it, the next step goes back to
     * BASE_AUTO_ZOOM.
     */
    private static final float MAX_AUTO_ZOOM = 20f;
    /**
     * Rebuilt on each tour-list emission so focused tours can be matched to their marker position.
     */
    private List<TourClusterItem> mapMarkers;
    /**
     * Null until onMapReady, so every method that touches the map checks it first.
     */
    private GoogleMap googleMap;
    private HomeViewModel homeViewModel;
    private ClusterManager<TourClusterItem> clusterManager;

    /**
     * Assigned by FragmentTourMap_MembersInjector, which writes the field directly, so it must not
     * be made private.
     */
    @Inject
    ExceptionLogger exceptionLogger;
    /**
     * 0 means the zoom has not yet been read from the camera. After the first getBestZoom call it
     * always lies between 12 and 20, so it is never reread from the map.
     */
    private float currentAnimatedZoom;

    public FragmentTourMap() {
        mapMarkers = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment works on the same instance as anything else
        // that gets HomeViewModel from that activity.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onMapReady below is called back once the map is available.
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Observers are attached only here because addMarkers and the focus handling do nothing
        // without googleMap.
        setObservers();
        setMapStyling();
        // Runs last and asynchronously; the country position arrives later on the main thread.
        moveCameraToCurrentRegion();
    }

    @Override
    public boolean onClusterClick(Cluster<TourClusterItem> cluster) {
        if (googleMap != null) {
            // Centres on the cluster and steps the zoom through getBestZoom, so repeated taps move
            // further in until the cycle wraps.
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder()
                    .target(cluster.getPosition())
                    .zoom(getBestZoom())
                    .build()));
        }
        // Returning true marks the click as handled, so the map's default marker handling does not
        // run.
        return true;
    }

    @Override
    public boolean onClusterItemClick(TourClusterItem tourClusterItem) {
        LogInstrumentation.i(TAG, "Marker clicked");
        boolean consumedEvent = false;

        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder()
                    .target(tourClusterItem.getPosition())
                    .zoom(getBestZoom())
                    .build()));

            consumedEvent = true;

            TourWithMetadata tourWithMetadata = tourClusterItem.getTourWithMetadata();
            homeViewModel.focusTour(tourWithMetadata);
        }

        // Stays false when there is no map, which leaves the click to the default handling.
        return consumedEvent;
    }

    private void setObservers() {
        // Tied to the view lifecycle, so the callbacks stop when the view is destroyed.
        homeViewModel.getObservableTours().observe(getViewLifecycleOwner(), this::addMarkers);
        homeViewModel.getObservableFocusedTour()
                .observe(getViewLifecycleOwner(), this::onTourFocused);
    }

    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    /**
     * Replaces every marker with the given tours. An empty list leaves a blank map and does not
     * move the camera.
     */
    private void addMarkers(List<TourWithMetadata> items) {
        if (googleMap != null) {
            // Removes all markers, including ones drawn by the cluster manager, so its item list
            // is cleared next to keep the two in step.
            googleMap.clear();
            mapMarkers.clear();

            if (clusterManager != null) {
                clusterManager.clearItems();
            } else {
                // Created on the first emission that arrives with a map and reused after that. It
                // is wired as the camera-idle and marker-click listener so it reclusters when the
                // camera stops and sends taps to the two click callbacks.
                clusterManager = new ClusterManager<>(requireActivity(), googleMap);
                googleMap.setOnCameraIdleListener(clusterManager);
                googleMap.setOnMarkerClickListener(clusterManager);
                clusterManager.setOnClusterItemClickListener(this);
                clusterManager.setOnClusterClickListener(this);
                clusterManager.setRenderer(new TourClusterRenderer(getActivity(), googleMap,
                        clusterManager, exceptionLogger));
            }

            // Only the first tour with a location moves the camera, to zoom 10. For example, with
            // tours A (no location), B and C, the view centres on B.
            boolean alreadyDezoomed = false;

            for (TourWithMetadata tourWithMetadata : items) {
                TourEntity tour = tourWithMetadata.getTour();

                // Tours without a location are skipped, so they can never be focused on the map.
                if (tour.getHasLocation()) {
                    LatLng position = new LatLng(tour.getLatitude(), tour.getLongitude());

                    if (!alreadyDezoomed) {
                        googleMap.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(position, 10));
                        alreadyDezoomed = true;
                    }

                    TourClusterItem item = new TourClusterItem(tourWithMetadata, position);
                    mapMarkers.add(item);
                    clusterManager.addItem(item);
                }
            }

            // Forces clustering right away; otherwise the new items would only show after the next
            // camera-idle event.
            clusterManager.cluster();
        }
    }

    private void onTourFocused(TourWithMetadata tourWithMetadata) {
        // Looks only at the markers from the latest emission. If no tours have arrived yet, the
        // list is empty and the camera stays put.
        focusTourInMarkers(mapMarkers, tourWithMetadata);
    }

    /**
     * Animates to the first marker whose tour equals the given one and returns true. It reuses the
     * last zoom from getBestZoom, or BASE_AUTO_ZOOM if there is none yet, without advancing it.
     * Returns false with no map or no match.
     */
    private boolean focusTourInMarkers(
            List<TourClusterItem> tours,
            TourWithMetadata tourWithMetadata
    ) {
        if (googleMap != null) {
            for (TourClusterItem tourToEvaluate : tours) {
                if (tourToEvaluate.getTourWithMetadata().equals(tourWithMetadata)) {
                    googleMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                    tourToEvaluate.getPosition(),
                                    currentAnimatedZoom == 0 ? BASE_AUTO_ZOOM : currentAnimatedZoom
                            )
                    );
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Loads the night or day style from raw resources depending on the current night mode, then
     * applies it if the map exists.
     */
    private void setMapStyling() {
        Context context = requireContext();
        MapStyleOptions styleOptions = null;

        // If we are in night mode, choose the night map styling
        if (DesignTools.isInNightMode(context)) {
            styleOptions = MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.map_styling_night
            );
        } else {
            styleOptions = MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.map_styling
            );
        }

        if (googleMap != null) {
            googleMap.setMapStyle(styleOptions);
        }
    }

    /**
     * Reads the camera zoom once, then moves one step per call within 12 to 20. For example, a
     * first camera zoom of 10.5 gives 12, then 13, and so on up to 20, after which the next call
     * returns 12. A first zoom of 15 gives 16.
     */
    private float getBestZoom() {
        if (googleMap != null && currentAnimatedZoom == 0) {
            currentAnimatedZoom = googleMap.getCameraPosition().zoom;
        }

        LogInstrumentation.i(TAG, "Current zoom : " + currentAnimatedZoom);

        // Also covers a null map on the first call: the value stays 0, which is below 12, so the
        // result is 12.
        if (currentAnimatedZoom < BASE_AUTO_ZOOM || currentAnimatedZoom >= MAX_AUTO_ZOOM) {
            currentAnimatedZoom = BASE_AUTO_ZOOM;
        } else {
            currentAnimatedZoom += 1;
        }

        LogInstrumentation.i(TAG, "Calculated zoom : " + currentAnimatedZoom);

        return currentAnimatedZoom;
    }

    private void moveCameraToCurrentRegion() {
        Context context = requireContext();
        // Resolves later. The callback runs on the main executor, so the map is used on the UI
        // thread.
        ListenableFuture<LatLng> resultFuture = NodalUtils.getLatLngOfCountryAsync(context);

        Futures.addCallback(resultFuture, new FutureCallback<LatLng>() {
            @Override
            public void onSuccess(LatLng countryLatlng) {
                // A null result or a missing map leaves the camera where it is. If the call
                // succeeds, the camera jumps without animation to zoom 2 over the country.
                if (countryLatlng != null && googleMap != null) {
                    googleMap.moveCamera(
                            CameraUpdateFactory.newCameraPosition(
                                    CameraPosition.builder()
                                            .target(countryLatlng)
                                            .zoom(2f)
                                            .build()
                            )
                    );
                }
            }

            @Override
            public void onFailure(Throwable ignore) {
            }
        }, ContextCompat.getMainExecutor(context));
    }

    /**
     * Links one located tour to its map position for the cluster manager. The title is read from
     * the tour name on each call.
     */
    public static class TourClusterItem implements ClusterItem {

        private final LatLng position;
        private final TourWithMetadata tourWithMetadata;

        public TourClusterItem(TourWithMetadata tourWithMetadata, LatLng position) {
            this.position = position;
            this.tourWithMetadata = tourWithMetadata;
        }

        public TourWithMetadata getTourWithMetadata() {
            return tourWithMetadata;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public String getTitle() {
            return tourWithMetadata.getTour().getName();
        }

        @Override
        public String getSnippet() {
            return null;
        }

        @Override
        public Float getZIndex() {
            return null;
        }
    }

    /**
     * Draws single tours as circular photo markers with name and date, and groups of two or more
     * as a count badge. Each icon is drawn from a shared layout captured as a bitmap.
     */
    private static class TourClusterRenderer extends DefaultClusterRenderer<TourClusterItem> {

        private final FragmentActivity activity;
        /**
         * 60dp converted to pixels. It is the square size Glide is asked to load the preview image
         * at.
         */
        private final int imageSize;
        /**
         * Inflated once and refilled for every marker, so the fill and snapshot steps must run
         * together for each icon.
         */
        private final LayoutMapTourMarkerBinding mapTourMarkerBinding;
        private final LayoutMapTourClusterBinding mapTourClusterBinding;
        private final ExceptionLogger exceptionLogger;

        public TourClusterRenderer(
                FragmentActivity activity, GoogleMap map,
                ClusterManager<TourClusterItem> clusterManager,
                ExceptionLogger exceptionLogger
        ) {
            super(activity, map, clusterManager);
            this.activity = activity;
            this.exceptionLogger = exceptionLogger;
            this.imageSize = (int) DesignTools.convertDpToPx(activity, 60);
            mapTourMarkerBinding = LayoutMapTourMarkerBinding.inflate(activity.getLayoutInflater());
            mapTourClusterBinding = LayoutMapTourClusterBinding.inflate(activity.getLayoutInflater());
        }

        @Override
        protected void onClusterItemRendered(TourClusterItem item, Marker marker) {
            try {
                // Skips loading when the activity can no longer serve Glide and only logs it,
                // leaving the marker's current icon.
                if (NodalUtils.isValidContextForGlide(activity)) {
                    TourWithMetadata tourWithMetadata = item.getTourWithMetadata();

                    // Tags the marker before the image loads so that the isMarkerInUse check in
                    // setupMarkerIcon succeeds when the load finishes.
                    setMarkerAsInUse(marker);

                    // Asks for the tour's preview media at imageSize by imageSize, shows a
                    // placeholder meanwhile, and crops it to a circle.
                    RequestBuilder<Drawable> requestBuilder = GlideExtensionsKt.loadMediaItem(
                                    Glide.with(activity), tourWithMetadata.getMediaItemPreview())
                            .apply(new RequestOptions().override(imageSize, imageSize))
                            .placeholder(com.brinotec.nodes.R.drawable.ic_empty_photo)
                            .circleCrop();

                    requestBuilder.into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                                    @Nullable Transition<? super Drawable> transition) {
                            setupMarkerIcon(tourWithMetadata, resource, marker);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // The error drawable may be null, in which case the photo area is left
                            // empty but the name and date are still drawn.
                            setupMarkerIcon(tourWithMetadata, errorDrawable, marker);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                } else {
                    LogInstrumentation.d(TAG,
                            "Invalid context for glide. Is the activity destroyed?");
                }
            } catch (Exception e) {
                exceptionLogger.logException(e, TAG, "onClusterItemRendered");
            }
        }

        private void setupMarkerIcon(
                TourWithMetadata tourWithMetadata,
                Drawable resource,
                Marker marker
        ) {
            try {
                // Any non-null tag counts as in use. The tag's value is never read.
                if (isMarkerInUse(marker)) {
                    mapTourMarkerBinding.tourImage.setImageDrawable(resource);
                    TourEntity tourEntity = tourWithMetadata.getTour();
                    mapTourMarkerBinding.tourName.setText(tourEntity.getName());

                    // Turns the tour timestamp into display text through GlobalFunctions.
                    String prettyDate = GlobalFunctions.fromYYYYMMddToTextDate(
                            tourEntity.getTimestamp());
                    mapTourMarkerBinding.tourDate.setText(prettyDate);

                    // The snapshot is taken after all three views are filled, so it shows this
                    // tour and not the one drawn before.
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                            getBitmapFromView(mapTourMarkerBinding.getRoot())
                    ));
                } else {
                    LogInstrumentation.w(TAG,
                            "Trying to set up the icon for a marker that was removed from the map");
                }
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error setuo marker icon after resource is ready");
                exceptionLogger.logException(e, TAG, "setupMarkerIcon");
            }
        }

        @Override
        protected void onClusterRendered(Cluster<TourClusterItem> cluster, Marker marker) {
            try {
                // Shows the cluster size through a formatted string and then snapshots the shared
                // cluster layout as the icon.
                mapTourClusterBinding.textClusterTitle.setText(
                        activity.getString(com.brinotec.brinotec.core.R.string.tours_count_generic,
                                cluster.getSize())
                );

                marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                        getBitmapFromView(mapTourClusterBinding.getRoot())
                ));
            } catch (Exception e) {
                exceptionLogger.logException(e, TAG, "onClusterRendered");
            }
        }

        @Override
        protected void onClusterUpdated(Cluster<TourClusterItem> cluster, Marker marker) {
            try {
                // Same drawing as onClusterRendered, run again when an existing cluster marker
                // changes.
                mapTourClusterBinding.textClusterTitle.setText(
                        activity.getString(com.brinotec.brinotec.core.R.string.tours_count_generic,
                                cluster.getSize())
                );

                marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                        getBitmapFromView(mapTourClusterBinding.getRoot())
                ));
            } catch (Exception e) {
                exceptionLogger.logException(e, TAG, "onClusterUpdated");
            }
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<TourClusterItem> cluster,
                                               MarkerOptions markerOptions) {
            try {
                // Sets the icon on the options before the marker is created, so a new cluster
                // marker appears with its badge straight away.
                mapTourClusterBinding.textClusterTitle.setText(
                        activity.getString(com.brinotec.brinotec.core.R.string.tours_count_generic,
                                cluster.getSize())
                );

                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                                getBitmapFromView(mapTourClusterBinding.getRoot()))
                );
            } catch (Exception e) {
                exceptionLogger.logException(e, TAG, "onBeforeClusterRendered");
            }
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster<TourClusterItem> cluster) {
            // Two or more tours at nearby positions already form one cluster marker; a lone tour
            // is drawn as its own marker.
            return cluster.getSize() > 1;
        }

        private void setMarkerAsInUse(Marker marker) {
            // Leaves an existing tag unchanged.
            if (marker.getTag() == null) {
                marker.setTag("");
                return;
            }
        }

        private boolean isMarkerInUse(Marker marker) {
            return marker.getTag() != null;
        }

        private static Bitmap getBitmapFromView(View view) {
            // The views are never attached to a window, so they are measured without limits and
            // laid out by hand. Without this the view would report zero width and height and could
            // not be drawn.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);

            // Passes the bitmap, its height and width, a translucent black from the colour
            // resources, and the values 3 and 10 to DesignTools.addShadow.
            Bitmap shadedBitmap = DesignTools.addShadow(returnedBitmap, returnedBitmap.getHeight(),
                    returnedBitmap.getWidth(), view.getContext().getColor(
                            R.color.transparent_black_lighter), 3, 10);

            return shadedBitmap;
        }
    }
}

/*
 * Pages through a fixed list of title and subtitle pairs, binding each into one motivation page of
 * the login intro.
 */
package com.brinotec.brinotec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotec.brinotec.databinding.LayoutLoginHomeMotivationPageBinding;

import java.util.List;

public class LoginIntroRecyclerAdapter extends RecyclerView.Adapter<LoginIntroRecyclerAdapter.LoginIntroVH> {

    private final Context context;
    /**
     * Held by reference with no change notifications, so later edits to this list are not
     * announced to the RecyclerView.
     */
    private final List<PageDataObject> pageDataObjects;

    public LoginIntroRecyclerAdapter(Context context, List<PageDataObject> pageDataObjects) {
        this.context = context;
        this.pageDataObjects = pageDataObjects;
    }

    @NonNull
    @Override
    public LoginIntroVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching it, so the parent's layout params apply
        // and RecyclerView adds the view itself.
        LayoutLoginHomeMotivationPageBinding binding = LayoutLoginHomeMotivationPageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LoginIntroVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LoginIntroVH holder, int position) {
        // The position indexes straight into the list, so the count and the contents must agree.
        PageDataObject dataObject = pageDataObjects.get(position);
        holder.binding.motivationTextTitle.setText(dataObject.getTitle());
        holder.binding.motivationTextSubtitle.setText(dataObject.getSubtitle());

    }

    @Override
    public int getItemCount() {
        return pageDataObjects.size();
    }

    public static class LoginIntroVH extends RecyclerView.ViewHolder {

        private final LayoutLoginHomeMotivationPageBinding binding;

        LoginIntroVH(LayoutLoginHomeMotivationPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Title and subtitle of one page, fixed at construction; the getters are package-private for
     * the adapter's use.
     */
    public static class PageDataObject {
        private final String subtitle;
        private final String title;

        public PageDataObject(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        String getSubtitle() {
            return subtitle;
        }

        String getTitle() {
            return title;
        }
    }

}

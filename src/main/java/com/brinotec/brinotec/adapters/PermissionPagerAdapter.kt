/*
 * Shows one page per PermissionScreen, with an image, an optional title and description, an allow
 * button and a skip button. Click handling is set up once per holder in onCreateViewHolder. At
 * click time it finds the page from the holder's current bindingAdapterPosition and passes that
 * screen to onAllowClicked or onSkipClicked. onBindViewHolder only fills content, and it hides the
 * skip button on pages whose permission is in requiredPermissions.
 */
package com.brinotec.brinotec.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.databinding.PagerItemPermissionBinding
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator
import com.brinotec.brinotec.framework.pojo.PermissionScreen

class PermissionPagerAdapter(
    private val permissionScreens: List<PermissionScreen>,
    private val requiredPermissions: Set<Permission>,
    private val onAllowClicked: (PermissionScreen) -> Unit,
    private val onSkipClicked: (PermissionScreen) -> Unit

) : RecyclerView.Adapter<PermissionPagerAdapter.PermissionVH>() {

    class PermissionVH(
        val binding: PagerItemPermissionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionVH {
        val viewHolder = PermissionVH(
            PagerItemPermissionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ScaleTouchAnimator.Builder()
            .onView(viewHolder.binding.buttonAction)
            .setClickListener {
                // The position is read when the click happens, not captured at creation, because
                // the holder is rebound to other pages. NO_POSITION means the holder has no
                // current adapter position, so the click is dropped rather than used as an index.
                viewHolder.bindingAdapterPosition.let {
                    if (it != RecyclerView.NO_POSITION) {
                        onAllowClicked(permissionScreens[it])
                    }
                }
            }
            .build()

        ScaleTouchAnimator.Builder()
            .onView(viewHolder.binding.buttonSecondaryAction)
            .setClickListener {
                viewHolder.bindingAdapterPosition.let {
                    if (it != RecyclerView.NO_POSITION) {
                        onSkipClicked(permissionScreens[it])
                    }
                }
            }
            .build()

        return viewHolder
    }

    override fun getItemCount() = permissionScreens.size


    override fun onBindViewHolder(holder: PermissionVH, position: Int) {
        val page = permissionScreens[position]
        holder.binding.apply {

            placeholderImage.setImageResource(page.animatedDrawableRes)

            // A resource id of 0 means the page has no title. setText(null) clears text left over
            // from the page this holder showed before.
            if (page.titleRes != 0) {
                placeholderText.setText(page.titleRes)
            } else {
                placeholderText.setText(null)
            }

            // Same rule for the description: 0 means none, and the old subtitle is cleared.
            if (page.descriptionRes != 0) {
                placeholderSubtitle.setText(page.descriptionRes)
            } else {
                placeholderSubtitle.setText(null)
            }

            // A required permission cannot be skipped, so those pages show only the allow button.
            buttonSecondaryAction.setVisibility(

                if (requiredPermissions.contains(page.permission)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            )
        }
    }

}

/*
 * Builds the row of action buttons for a full-screen media view and reports which action the user
 * tapped. In init, the constructor flags isPrivate, fromImage and androidType, together with
 * isR(), pick one of eight fixed button lists. That list then feeds getItemCount and
 * onBindViewHolder. Each row's holder comes from FullScreenButtonHolder.from, which hands back the
 * tapped adapter position; the adapter maps that position to the row's FullScreenType and calls
 * onClickListener. For private videos the RENAME row is drawn dimmed and its taps are dropped, and
 * binding and clicking test the same condition so look and behaviour match.
 */
package com.ixrovel.themelibrary.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.isR

/**
 * The list is chosen once, in init, from the constructor values. isPrivate is still read again on
 * every bind and every click, and the FullScreenType returned by onClickListener is not used here.
 */
class FullScreenButtonAdapter(context: Context, var isPrivate: Boolean,val androidType:Boolean, private val fromImage : Boolean, var onClickListener: (FullScreenType) -> FullScreenType) : RecyclerView.Adapter<FullScreenButtonHolder>() {

    /**
     * Every list builder resolves its labels through this context. Kotlin runs property
     * initializers and init blocks in declaration order, so context and list must stay declared
     * above the init block.
     */
    var context: Context = context


    /**
     * Starts empty and is replaced in init; the positions reported by a holder's click are indexes
     * into this list.
     */
    var list: MutableList<FullScreenButtonModal> = ArrayList()
        /**
         * Example: isPrivate=false, fromImage=true, androidType=false and isR() true lead to
         * getButtonListImageR, giving eight buttons.
         */
        init {
            // The private branch never looks at androidType.
            list = if(isPrivate){
                if(fromImage){
                    // When isR() is true, a private image gets the same three-button
                    // share/delete/detail list as an androidType image.
                    if(isR()){
                        getButtonListImageAndroidType()
                    }
                    else{
                        getButtonPrivate()
                    }
                }
                else{
                    // A private video always gets the five-button list, whatever androidType and
                    // isR() are.
                    getButtonPrivateVideo()
                }
            } else{
                if(fromImage){
                    // androidType is tested before isR(), so when both hold, the androidType list
                    // wins.
                    if(androidType){
                        getButtonListImageAndroidType()
                    }
                    else{
                        if(isR()){
                            getButtonListImageR()
                        }
                        else{
                            getButtonListImage()
                        }

                    }

                }
                else{
                    // The same priority applies to videos: androidType first, then isR(), then the
                    // full list.
                    if(androidType){
                        getButtonListVideoAndroidType()
                    }
                    else{
                        if(isR()){
                            getButtonListVideoR()
                        }
                        else{
                            getButtonListVideo()
                        }

                    }
                }
            }



        }

    /**
     * Full image set of twelve buttons; the order of entries here is the order they are displayed.
     */
    private fun getButtonListImage(): MutableList<FullScreenButtonModal> {
        return mutableListOf(
            FullScreenButtonModal(
                context.getString(R.string.edit),
                R.drawable.ic_gallery_icon_edit, FullScreenType.EDIT
            ),
            FullScreenButtonModal(
                context.getString(R.string.crop),
                R.drawable.ic_gallery_icon_crop, FullScreenType.CROP
            ),
            FullScreenButtonModal(
                context.getString(R.string.slide_show),
                R.drawable.ic_gallery_icon_slideshow, FullScreenType.SLIDESHOW
            ),
            FullScreenButtonModal(
                context.getString(R.string.rename),
                R.drawable.ic_gallery_icon_rename, FullScreenType.RENAME
            ),
            FullScreenButtonModal(
                context.getString(R.string.set_as),
                R.drawable.ic_gallery_icon_set_as, FullScreenType.SET_AS
            ),
            FullScreenButtonModal(
                context.getString(R.string.lock),
                R.drawable.ic_gallery_icon_lock_white, FullScreenType.LOCK
            ),
            FullScreenButtonModal(
                context.getString(R.string.share),
                R.drawable.ic_gallery_icon_shear, FullScreenType.SHARE
            ),
            FullScreenButtonModal(
                context.getString(R.string.delete),
                R.drawable.ic_gallery_icon_delete, FullScreenType.DELETE
            ),
            FullScreenButtonModal(
                context.getString(R.string.copy_to),
                R.drawable.ic_gallery_icon_copy_to, FullScreenType.COPY
            ),
            FullScreenButtonModal(
                context.getString(R.string.move_to),
                R.drawable.ic_gallery_icon_move_to, FullScreenType.MOVE),
            FullScreenButtonModal(
                context.getString(R.string.resize),
                R.drawable.ic_gallery_icon_resiz, FullScreenType.RESIZE
            ),
            FullScreenButtonModal(
                context.getString(R.string.detail),
                R.drawable.ic_gallery_icon_detail, FullScreenType.DETAIL
            )

        )
    }
    /**
     * Three buttons, used for androidType images and for private images when isR() is true.
     */
    private fun getButtonListImageAndroidType(): MutableList<FullScreenButtonModal> {
        return mutableListOf(

            FullScreenButtonModal(
                context.getString(R.string.share),
                R.drawable.ic_gallery_icon_shear, FullScreenType.SHARE
            ),
            FullScreenButtonModal(
                context.getString(R.string.delete),
                R.drawable.ic_gallery_icon_delete, FullScreenType.DELETE
            ),
            FullScreenButtonModal(
                context.getString(R.string.detail),
                R.drawable.ic_gallery_icon_detail, FullScreenType.DETAIL
            )

        )
    }
    /**
     * Eight buttons: the full image list without rename, lock, copy and move.
     */
    private fun getButtonListImageR(): MutableList<FullScreenButtonModal> {
        return mutableListOf(
            FullScreenButtonModal(
                context.getString(R.string.edit),
                R.drawable.ic_gallery_icon_edit, FullScreenType.EDIT
            ),
            FullScreenButtonModal(
                context.getString(R.string.crop),
                R.drawable.ic_gallery_icon_crop, FullScreenType.CROP
            ),
            FullScreenButtonModal(
                context.getString(R.string.slide_show),
                R.drawable.ic_gallery_icon_slideshow, FullScreenType.SLIDESHOW
            ),

            FullScreenButtonModal(
                context.getString(R.string.set_as),
                R.drawable.ic_gallery_icon_set_as, FullScreenType.SET_AS
            ),

            FullScreenButtonModal(
                context.getString(R.string.share),
                R.drawable.ic_gallery_icon_shear, FullScreenType.SHARE
            ),
            FullScreenButtonModal(
                context.getString(R.string.delete),
                R.drawable.ic_gallery_icon_delete, FullScreenType.DELETE
            ),

            FullScreenButtonModal(
                context.getString(R.string.resize),
                R.drawable.ic_gallery_icon_resiz, FullScreenType.RESIZE
            ),
            FullScreenButtonModal(
                context.getString(R.string.detail),
                R.drawable.ic_gallery_icon_detail, FullScreenType.DETAIL
            )

        )
    }
    /**
     * Nine buttons, the full video set, including lock, copy, move and trim.
     */
    private fun getButtonListVideo(): MutableList<FullScreenButtonModal> {
        return mutableListOf(

            FullScreenButtonModal(
                context.getString(R.string.rename),
                R.drawable.ic_gallery_icon_rename, FullScreenType.RENAME
            ),
            FullScreenButtonModal(
                context.getString(R.string.lock),
                R.drawable.ic_gallery_icon_lock_white, FullScreenType.LOCK
            ),
            FullScreenButtonModal(
                context.getString(R.string.share),
                R.drawable.ic_gallery_icon_shear, FullScreenType.SHARE
            ),
            FullScreenButtonModal(
                context.getString(R.string.delete),
                R.drawable.ic_gallery_icon_delete, FullScreenType.DELETE
            ),

            FullScreenButtonModal(
                context.getString(R.string.open_with),
                R.drawable.ic_gallery_icon_open_with, FullScreenType.OPEN_WITH
            ),
            FullScreenButtonModal(
                context.getString(R.string.trim_video),
                R.drawable.ic_gallery_icon_trim_video, FullScreenType.TRIM_VIDEO
            ),
            FullScreenButtonModal(
                context.getString(R.string.copy_to),
                R.drawable.ic_gallery_icon_copy_to, FullScreenType.COPY
            ),
            FullScreenButtonModal(
                context.getString(R.string.move_to),
                R.drawable.ic_gallery_icon_move_to, FullScreenType.MOVE),
            FullScreenButtonModal(
                context.getString(R.string.details),
                R.drawable.ic_gallery_icon_detail, FullScreenType.DETAIL
            )

        )
    }

    /**
     * Four buttons: share, delete, open with and detail.
     */
    private fun getButtonListVideoAndroidType(): MutableList<FullScreenButtonModal> {
        return mutableListOf(

            FullScreenButtonModal(
                context.getString(R.string.share),
                R.drawable.ic_gallery_icon_shear, FullScreenType.SHARE
            ),
            FullScreenButtonModal(
                context.getString(R.string.delete),
                R.drawable.ic_gallery_icon_delete, FullScreenType.DELETE
            ),

            FullScreenButtonModal(
                context.getString(R.string.open_with),
                R.drawable.ic_gallery_icon_open_with, FullScreenType.OPEN_WITH
            ),
            FullScreenButtonModal(
                context.getString(R.string.detail),
                R.drawable.ic_gallery_icon_detail, FullScreenType.DETAIL
            )

        )
    }
    /**
     * Five buttons: the androidType video list with TRIM_VIDEO added before DETAIL.
     */
    private fun getButtonListVideoR(): MutableList<FullScreenButtonModal> {
        return mutableListOf(

            FullScreenButtonModal(
                context.getString(R.string.share),
                R.drawable.ic_gallery_icon_shear, FullScreenType.SHARE
            ),
            FullScreenButtonModal(
                context.getString(R.string.delete),
                R.drawable.ic_gallery_icon_delete, FullScreenType.DELETE
            ),

            FullScreenButtonModal(
                context.getString(R.string.open_with),
                R.drawable.ic_gallery_icon_open_with, FullScreenType.OPEN_WITH
            ),
            FullScreenButtonModal(
                context.getString(R.string.trim_video),
                R.drawable.ic_gallery_icon_trim_video, FullScreenType.TRIM_VIDEO
            ),
            FullScreenButtonModal(
                context.getString(R.string.detail),
                R.drawable.ic_gallery_icon_detail, FullScreenType.DETAIL
            )

        )
    }

    /**
     * Six buttons for private images: UNLOCK takes the place of LOCK, and there is no share,
     * rename or copy/move.
     */
    private fun getButtonPrivate(): MutableList<FullScreenButtonModal> {
        return mutableListOf(

            FullScreenButtonModal(
                context.getString(R.string.edit),
                R.drawable.ic_gallery_icon_edit, FullScreenType.EDIT
            ),
            FullScreenButtonModal(
                context.getString(R.string.crop),
                R.drawable.ic_gallery_icon_crop, FullScreenType.CROP
            ),
            FullScreenButtonModal(
                context.getString(R.string.set_as),
                R.drawable.ic_gallery_icon_set_as, FullScreenType.SET_AS
            ),
            FullScreenButtonModal(
                context.getString(R.string.delete),
                R.drawable.ic_gallery_icon_delete, FullScreenType.DELETE
            ),
            FullScreenButtonModal(
                context.getString(R.string.unlock),
                R.drawable.ic_gallery_icon_unlock_white, FullScreenType.UNLOCK
            ),
            FullScreenButtonModal(
                context.getString(R.string.detail),
                R.drawable.ic_gallery_icon_detail, FullScreenType.DETAIL
            )

        )
    }


     /**
      * Five buttons for private videos. RENAME comes first, but onBindViewHolder dims it and the
      * click handler ignores it.
      */
     private fun getButtonPrivateVideo(): MutableList<FullScreenButtonModal> {
        return mutableListOf(

            FullScreenButtonModal(
                context.getString(R.string.rename),
                R.drawable.ic_gallery_icon_rename, FullScreenType.RENAME
            ),

            FullScreenButtonModal(
                context.getString(R.string.unlock),
                R.drawable.ic_gallery_icon_unlock_white, FullScreenType.UNLOCK
            ),
            FullScreenButtonModal(
                context.getString(R.string.open_with),
                R.drawable.ic_gallery_icon_open_with, FullScreenType.OPEN_WITH
            ),
            FullScreenButtonModal(
                context.getString(R.string.delete),
                R.drawable.ic_gallery_icon_delete, FullScreenType.DELETE
            ),

            FullScreenButtonModal(
                context.getString(R.string.detail),
                R.drawable.ic_gallery_icon_detail, FullScreenType.DETAIL
            )

        )
    }

    /**
     * Inside this class, list is only assigned in init, so the count stays what that choice
     * produced.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FullScreenButtonHolder, position: Int) {


        // src is nullable, and setImageResource is skipped when it is null. Every list built here
        // supplies a drawable.
        list[position].src?.let {
            holder.itemView.findViewById<ImageView>(R.id.buttonSrc)?.setImageResource(it)
        }
        // The safe call skips the label when the inflated layout has no buttonName view.
        holder.itemView.findViewById<TextView>(R.id.buttonName)?.text = list[position].name


        // Rename is shown dimmed for private videos
        if (isPrivate && !fromImage){
            // The dimmed look is alpha 0.3 with gray text.
            if (list[position].type == FullScreenType.RENAME){
                holder.itemView.findViewById<ImageView>(R.id.buttonSrc).alpha =0.3f
                holder.itemView.findViewById<TextView>(R.id.buttonName)
                    ?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.material_gray_600))
            }else{
                // The else branch resets alpha and text colour, so a recycled view that once held
                // RENAME does not stay dimmed. Outside the private-video case neither is set, and
                // the layout defaults apply.
                holder.itemView.findViewById<ImageView>(R.id.buttonSrc).alpha =1f
                holder.itemView.findViewById<TextView>(R.id.buttonName)
                    ?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenButtonHolder {
        // The lambda receives the adapter position from the holder and reads list[it] at tap time,
        // not at bind time.
        return FullScreenButtonHolder.from(parent) {
            // This mirrors the condition in onBindViewHolder: tapping the dimmed RENAME row of a
            // private video does nothing.
            if (isPrivate && !fromImage){
                if (list[it].type != FullScreenType.RENAME){
                    onClickListener(list[it].type)
                }
            }else{
                onClickListener(list[it].type)
            }

        }

    }


}

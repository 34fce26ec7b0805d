/*
 * Shows one-time onboarding hints, each guarded by a boolean flag in Hawk storage that reads as
 * false until the hint is recorded as seen. A hint is either a bottom-sheet TutorialDialog or a
 * TapTargetView spotlight on a view, and both spotlight builders use the same styling. The feed
 * tutorial chains a dialog and then a spotlight. The inbox hint reads the feed flag, so it appears
 * only after that chain has reached its dismissal step. Hints that use a dialog cast the activity
 * to AppCompatActivity, so callers must pass one.
 */
package com.dravelor.android.util

import android.app.Activity
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.getkeepsafe.taptargetview.TapTargetView
import com.orhanobut.hawk.Hawk
import com.dravelor.android.R
import com.dravelor.android.create.CreateActivity
import com.dravelor.android.inbox.InboxActivity
import com.oblanor.android.tutorial.TutorialDialog

object TutorialUtil {
    fun showFeedTutorial(activity: Activity, view: View) {
        if (!Hawk.get("tutorial_feed", false)) {
            val dialog = TutorialDialog.newInstance("Your feed", "This is your feed, it is tailored for you, based on your location. " +
                    "Here you will find items to swap for.")
            // Once the dialog is closed, a spotlight on the given view invites the user to add an
            // item, and tapping the target opens CreateActivity.
            dialog.dismissListener = object : TutorialDialog.OnDismissListener {
                override fun onDismiss() {
                    view.showTutorial(activity, "Create Item", "Start swapping things by adding your items", object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView?) {
                            super.onTargetClick(view)
                            CreateActivity.startActivity(activity, null)
                        }
                    })
                    // The feed flag is written only on dismissal, not when the dialog is shown. So
                    // until the dialog has been dismissed once, later calls show it again.
                    Hawk.put("tutorial_feed", true)
                }
            }
            // This throws a ClassCastException if the activity is not an AppCompatActivity.
            dialog.show((activity as AppCompatActivity).supportFragmentManager, "tut")
        }
    }

    fun showInboxTutorial(activity: Activity, view: View) {
        if (!Hawk.get("tutorial_inbox", false)) {
            // The inbox hint only follows once the feed tutorial has been seen
            val feedTutorialShown: Boolean = Hawk.get("tutorial_feed", false)
            if (feedTutorialShown) {
                view.showTutorial(activity, "New Message", "You have received a new message, go check it out.", object : TapTargetView.Listener() {
                    override fun onTargetClick(view: TapTargetView?) {
                        super.onTargetClick(view)
                        InboxActivity.startActivity(activity, true)
                    }
                })
                // The inbox flag is written only when the hint is actually shown. A call made
                // before the feed tutorial leaves it pending for a later call.
                Hawk.put("tutorial_inbox", true)
            }
        }
    }

    fun showBadgeReviewTutorial(activity: Activity, badge: View, review: View) {
        // One sequence is filled with whichever views still need their hint and are visible. For
        // example, if the badge is visible and unseen but the review view is hidden, only the
        // badge target is queued. The rating flag then stays false, so its hint can appear on a
        // later call.
        val sequence = TapTargetSequence(activity)
        if (!Hawk.get("tutorial_badge", false) && badge.visibility == View.VISIBLE) {
            sequence.target(makeTutorialSequenceItem(badge, activity, "Badges", "Earn badges and get the trues of other users."))
            // Each flag is written when its target is queued, before start runs, not when the user
            // finishes the step.
            Hawk.put("tutorial_badge", true)
        }
        if (!Hawk.get("tutorial_rating", false) && review.visibility == View.VISIBLE) {
            sequence.target(makeTutorialSequenceItem(review, activity, "Ratings", "This your rating, every time you finish swapping a item the other person can rate your profile."))
            Hawk.put("tutorial_rating", true)
        }
        sequence.start()
    }

    fun showSwapItemTutorial(activity: Activity, view: View) {
        if (!Hawk.get("tutorial_swapItem", false)) {
            // With a null listener, tapping the target triggers no extra action.
            view.showTutorial(
                    activity,
                    "Make a offer",
                    "If you are interested in a item you can make a swap offer.",
                    null)
            Hawk.put("tutorial_swapItem", true)
        }
    }

    fun showSwapForTutorial(activity: Activity) {
        if (!Hawk.get("tutorial_swapFor", false)) {
            // No dismiss listener is set, so closing this dialog leads nowhere further.
            TutorialDialog.newInstance("What are you searching for", "Enter what items you would like to swap your item for.")
                    .show((activity as AppCompatActivity).supportFragmentManager, "tut")
            Hawk.put("tutorial_swapFor", true)
        }
    }

    /**
     * Spotlights the receiver view on its own. Because it is cancelable, tapping outside the
     * circle closes it. The styling matches makeTutorialSequenceItem except for that flag.
     */
    internal fun View.showTutorial(activity: Activity, title: String,
                                   description: String, listener: TapTargetView.Listener?) {
        TapTargetView.showFor(activity,
                TapTarget.forView(this, title, description)
                        .outerCircleColor(R.color.colorAccentBlue)
                        .outerCircleAlpha(0.9f)
                        .titleTextSize(20)
                        .titleTextColor(R.color.lightTextHigh)
                        .descriptionTextSize(16)
                        .descriptionTextColor(R.color.lightTextMedium)
                        .titleTypeface(FontUtil.getLobsterTypeface(activity))
                        .drawShadow(true)
                        .cancelable(true)
                        .transparentTarget(true)
                        .targetRadius(60),
                listener)
    }

    /**
     * Builds a target for TapTargetSequence. Because it is not cancelable, tapping outside the
     * circle does not abort the sequence.
     */
    private fun makeTutorialSequenceItem(view: View, activity: Activity, title: String,
                                         description: String): TapTarget {
        return TapTarget.forView(view, title, description)
                .outerCircleColor(R.color.colorAccentBlue)
                .outerCircleAlpha(0.9f)
                .titleTextSize(20)
                .titleTextColor(R.color.lightTextHigh)
                .descriptionTextSize(16)
                .descriptionTextColor(R.color.lightTextMedium)
                .titleTypeface(FontUtil.getLobsterTypeface(activity))
                .drawShadow(true)
                .cancelable(false)
                .transparentTarget(true)
                .targetRadius(60)
    }
}

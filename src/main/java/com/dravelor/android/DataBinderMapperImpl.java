/*
 * Maps this app's layout resource ids to the binding classes that wrap inflated views, and maps
 * layout tags and binding property ids back to names. A caller passes a layout id to
 * getDataBinder, which turns it into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It
 * checks that the view carries a tag, then sends the request to one of two switch methods, chosen
 * by which block of fifty the internal id falls in. The chosen method compares the tag with the
 * one string it expects for that layout and either builds the binding or throws. getLayoutId and
 * convertBrIdToString read two lazily built static tables held in nested classes, and
 * collectDependencies adds the base adapters mapper next to this one.
 */
package com.dravelor.android;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dravelor.android.databinding.ActionActBindingImpl;
import com.dravelor.android.databinding.AuthActBindingImpl;
import com.dravelor.android.databinding.AuthDialogBindingImpl;
import com.dravelor.android.databinding.AuthFragBindingImpl;
import com.dravelor.android.databinding.BadgeDialogBindingImpl;
import com.dravelor.android.databinding.CreateActBindingImpl;
import com.dravelor.android.databinding.CreateCompleatedFragBindingImpl;
import com.dravelor.android.databinding.CreateDetailsFragBindingImpl;
import com.dravelor.android.databinding.CreateForFragBindingImpl;
import com.dravelor.android.databinding.CreateLoadingFragBindingImpl;
import com.dravelor.android.databinding.CreatePhotosFragBindingImpl;
import com.dravelor.android.databinding.CreatePhotosRowBindingImpl;
import com.dravelor.android.databinding.CreateReviewDialogBindingImpl;
import com.dravelor.android.databinding.EmptyStateBindingImpl;
import com.dravelor.android.databinding.InboxActBindingImpl;
import com.dravelor.android.databinding.InboxFragBindingImpl;
import com.dravelor.android.databinding.InboxRowBindingImpl;
import com.dravelor.android.databinding.ItemBindingImpl;
import com.dravelor.android.databinding.MainActBindingImpl;
import com.dravelor.android.databinding.MainExploreFragBindingImpl;
import com.dravelor.android.databinding.MainExploreSearchFragBindingImpl;
import com.dravelor.android.databinding.MainExploreSearchLastRowBindingImpl;
import com.dravelor.android.databinding.MainExploreSearchSuggestedRowBindingImpl;
import com.dravelor.android.databinding.MainExploreSwapFragBindingImpl;
import com.dravelor.android.databinding.MainNotificaitonsRowBindingImpl;
import com.dravelor.android.databinding.MainProfileFragBindingImpl;
import com.dravelor.android.databinding.MainRequestFragBindingImpl;
import com.dravelor.android.databinding.MainRequestRowBindingImpl;
import com.dravelor.android.databinding.MainSwapFragBindingImpl;
import com.dravelor.android.databinding.MessageFirstRequestDialogBindingImpl;
import com.dravelor.android.databinding.MessagesActBindingImpl;
import com.dravelor.android.databinding.MessagesFragBindingImpl;
import com.dravelor.android.databinding.MessagesRequestRowBindingImpl;
import com.dravelor.android.databinding.MessagesRowBindingImpl;
import com.dravelor.android.databinding.MessagesUserRequestRowBindingImpl;
import com.dravelor.android.databinding.MessagesUserRowBindingImpl;
import com.dravelor.android.databinding.ProfileActBindingImpl;
import com.dravelor.android.databinding.ProfileLikedFragBindingImpl;
import com.dravelor.android.databinding.ProfileReviewFragBindingImpl;
import com.dravelor.android.databinding.ProfileReviewItemBindingImpl;
import com.dravelor.android.databinding.ProfileReviewProfileItemBindingImpl;
import com.dravelor.android.databinding.ProfileSwapFragBindingImpl;
import com.dravelor.android.databinding.ProfileSwappedFragBindingImpl;
import com.dravelor.android.databinding.SearchActBindingImpl;
import com.dravelor.android.databinding.SearchFragBindingImpl;
import com.dravelor.android.databinding.SearchRowBindingImpl;
import com.dravelor.android.databinding.SettingsFragBindingImpl;
import com.dravelor.android.databinding.SettingsRowBindingImpl;
import com.dravelor.android.databinding.SuggestionActBindingImpl;
import com.dravelor.android.databinding.SuggestionFragBindingImpl;
import com.dravelor.android.databinding.TutorialActBindingImpl;
import com.dravelor.android.databinding.TutorialDialogBindingImpl;
import com.dravelor.android.databinding.TutorialFragBindingImpl;
import com.dravelor.android.databinding.ViewImageFragBindingImpl;
import com.dravelor.android.databinding.ViewImagesActBindingImpl;
import com.dravelor.android.databinding.ViewSwapActBindingImpl;
import com.dravelor.android.databinding.ViewSwapChooseDialogBindingImpl;
import com.dravelor.android.databinding.ViewSwapChooseRowBindingImpl;
import com.dravelor.android.databinding.ViewSwapInfoFragBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for every layout listed here, extending the data binding library's DataBinderMapper. It
 * keeps no instance state, so all lookups rest on static tables filled in static initializers, and
 * one instance can serve any number of calls. Adding a layout means touching four places that must
 * agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the right switch
 * method, and an entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids run from 1 to 59 with no gaps and stay local to this class. They must stay
   * above zero, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0
   * as "not one of these layouts". They also drive the block split, (id - 1) / 50, so their values
   * decide which switch method holds each case.
   */
  private static final int LAYOUT_ACTIONACT = 1;

  private static final int LAYOUT_AUTHACT = 2;

  private static final int LAYOUT_AUTHDIALOG = 3;

  private static final int LAYOUT_AUTHFRAG = 4;

  private static final int LAYOUT_BADGEDIALOG = 5;

  private static final int LAYOUT_CREATEACT = 6;

  private static final int LAYOUT_CREATECOMPLEATEDFRAG = 7;

  private static final int LAYOUT_CREATEDETAILSFRAG = 8;

  private static final int LAYOUT_CREATEFORFRAG = 9;

  private static final int LAYOUT_CREATELOADINGFRAG = 10;

  private static final int LAYOUT_CREATEPHOTOSFRAG = 11;

  private static final int LAYOUT_CREATEPHOTOSROW = 12;

  private static final int LAYOUT_CREATEREVIEWDIALOG = 13;

  private static final int LAYOUT_EMPTYSTATE = 14;

  private static final int LAYOUT_INBOXACT = 15;

  private static final int LAYOUT_INBOXFRAG = 16;

  private static final int LAYOUT_INBOXROW = 17;

  private static final int LAYOUT_ITEM = 18;

  private static final int LAYOUT_MAINACT = 19;

  private static final int LAYOUT_MAINEXPLOREFRAG = 20;

  private static final int LAYOUT_MAINEXPLORESEARCHFRAG = 21;

  private static final int LAYOUT_MAINEXPLORESEARCHLASTROW = 22;

  private static final int LAYOUT_MAINEXPLORESEARCHSUGGESTEDROW = 23;

  private static final int LAYOUT_MAINEXPLORESWAPFRAG = 24;

  private static final int LAYOUT_MAINNOTIFICAITONSROW = 25;

  private static final int LAYOUT_MAINPROFILEFRAG = 26;

  private static final int LAYOUT_MAINREQUESTFRAG = 27;

  private static final int LAYOUT_MAINREQUESTROW = 28;

  private static final int LAYOUT_MAINSWAPFRAG = 29;

  private static final int LAYOUT_MESSAGEFIRSTREQUESTDIALOG = 30;

  private static final int LAYOUT_MESSAGESACT = 31;

  private static final int LAYOUT_MESSAGESFRAG = 32;

  private static final int LAYOUT_MESSAGESREQUESTROW = 33;

  private static final int LAYOUT_MESSAGESROW = 34;

  private static final int LAYOUT_MESSAGESUSERREQUESTROW = 35;

  private static final int LAYOUT_MESSAGESUSERROW = 36;

  private static final int LAYOUT_PROFILEACT = 37;

  private static final int LAYOUT_PROFILELIKEDFRAG = 38;

  private static final int LAYOUT_PROFILEREVIEWFRAG = 39;

  private static final int LAYOUT_PROFILEREVIEWITEM = 40;

  private static final int LAYOUT_PROFILEREVIEWPROFILEITEM = 41;

  private static final int LAYOUT_PROFILESWAPFRAG = 42;

  private static final int LAYOUT_PROFILESWAPPEDFRAG = 43;

  private static final int LAYOUT_SEARCHACT = 44;

  private static final int LAYOUT_SEARCHFRAG = 45;

  private static final int LAYOUT_SEARCHROW = 46;

  private static final int LAYOUT_SETTINGSFRAG = 47;

  private static final int LAYOUT_SETTINGSROW = 48;

  private static final int LAYOUT_SUGGESTIONACT = 49;

  /**
   * Id 50 is the highest value the first switch method handles, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_SUGGESTIONFRAG = 50;

  /**
   * Id 51 is the lowest value sent to the second switch method, since (51 - 1) / 50 is 1. Any id
   * from 51 to 100 would land there as well.
   */
  private static final int LAYOUT_TUTORIALACT = 51;

  private static final int LAYOUT_TUTORIALDIALOG = 52;

  private static final int LAYOUT_TUTORIALFRAG = 53;

  private static final int LAYOUT_VIEWIMAGEFRAG = 54;

  private static final int LAYOUT_VIEWIMAGESACT = 55;

  private static final int LAYOUT_VIEWSWAPACT = 56;

  private static final int LAYOUT_VIEWSWAPCHOOSEDIALOG = 57;

  private static final int LAYOUT_VIEWSWAPCHOOSEROW = 58;

  /**
   * Id 59 is the largest internal id. It matches the initial capacity of 59 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWSWAPINFOFRAG = 59;

  /**
   * Maps each R.layout id to its LAYOUT_ constant. A SparseIntArray keeps int keys and values
   * without boxing, and its get returns 0 for a key it does not hold. That 0 is how getDataBinder
   * tells an unknown layout id apart from one of the 59 known ones.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // reads it. Each put links one R.layout id to one internal id. If two layouts shared an
    // internal id, the later put would still succeed, but both layouts would reach the same switch
    // case, and the tag check there would reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.action_act, LAYOUT_ACTIONACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.auth_act, LAYOUT_AUTHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.auth_dialog, LAYOUT_AUTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.auth_frag, LAYOUT_AUTHFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.badge_dialog, LAYOUT_BADGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.create_act, LAYOUT_CREATEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.create_compleated_frag, LAYOUT_CREATECOMPLEATEDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.create_details_frag, LAYOUT_CREATEDETAILSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.create_for_frag, LAYOUT_CREATEFORFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.create_loading_frag, LAYOUT_CREATELOADINGFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.create_photos_frag, LAYOUT_CREATEPHOTOSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.create_photos_row, LAYOUT_CREATEPHOTOSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.create_review_dialog, LAYOUT_CREATEREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.empty_state, LAYOUT_EMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.inbox_act, LAYOUT_INBOXACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.inbox_frag, LAYOUT_INBOXFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.inbox_row, LAYOUT_INBOXROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.item, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.main_act, LAYOUT_MAINACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.main_explore_frag, LAYOUT_MAINEXPLOREFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.main_explore_search_frag, LAYOUT_MAINEXPLORESEARCHFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.main_explore_search_last_row, LAYOUT_MAINEXPLORESEARCHLASTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.main_explore_search_suggested_row, LAYOUT_MAINEXPLORESEARCHSUGGESTEDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.main_explore_swap_frag, LAYOUT_MAINEXPLORESWAPFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.main_notificaitons_row, LAYOUT_MAINNOTIFICAITONSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.main_profile_frag, LAYOUT_MAINPROFILEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.main_request_frag, LAYOUT_MAINREQUESTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.main_request_row, LAYOUT_MAINREQUESTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.main_swap_frag, LAYOUT_MAINSWAPFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.message_first_request_dialog, LAYOUT_MESSAGEFIRSTREQUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.messages_act, LAYOUT_MESSAGESACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.messages_frag, LAYOUT_MESSAGESFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.messages_request_row, LAYOUT_MESSAGESREQUESTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.messages_row, LAYOUT_MESSAGESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.messages_user_request_row, LAYOUT_MESSAGESUSERREQUESTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.messages_user_row, LAYOUT_MESSAGESUSERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.profile_act, LAYOUT_PROFILEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.profile_liked_frag, LAYOUT_PROFILELIKEDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.profile_review_frag, LAYOUT_PROFILEREVIEWFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.profile_review_item, LAYOUT_PROFILEREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.profile_review_profile_item, LAYOUT_PROFILEREVIEWPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.profile_swap_frag, LAYOUT_PROFILESWAPFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.profile_swapped_frag, LAYOUT_PROFILESWAPPEDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.search_act, LAYOUT_SEARCHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.search_frag, LAYOUT_SEARCHFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.search_row, LAYOUT_SEARCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.settings_frag, LAYOUT_SETTINGSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.settings_row, LAYOUT_SETTINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.suggestion_act, LAYOUT_SUGGESTIONACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.suggestion_frag, LAYOUT_SUGGESTIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.tutorial_act, LAYOUT_TUTORIALACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.tutorial_dialog, LAYOUT_TUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.tutorial_frag, LAYOUT_TUTORIALFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.view_image_frag, LAYOUT_VIEWIMAGEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.view_images_act, LAYOUT_VIEWIMAGESACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.view_swap_act, LAYOUT_VIEWSWAPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.view_swap_choose_dialog, LAYOUT_VIEWSWAPCHOOSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.view_swap_choose_row, LAYOUT_VIEWSWAPCHOOSEROW);
    // The final entry is id 59, and the (id - 1) / 50 split sends it to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelor.android.R.layout.view_swap_info_frag, LAYOUT_VIEWSWAPINFOFRAG);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag, the string
   * "layout/" plus the layout name plus "_0". If the tag matches, it builds the matching
   * BindingImpl with the given component and view. Any other tag, even the tag of another layout
   * in this table, throws IllegalArgumentException, so a view inflated from a different layout
   * cannot get the wrong binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIONACT: {
        // The literal is the receiver of equals, so a tag that is not a String simply fails to
        // match and never throws ClassCastException. getDataBinder has already rejected a null tag
        // before this point.
        if ("layout/action_act_0".equals(tag)) {
          return new ActionActBindingImpl(bindingComponent, view);
        }
        // The message puts the received tag in the text. This shows which layout's root view was
        // actually passed when the ids and views do not line up.
        throw new IllegalArgumentException("The tag for action_act is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHACT: {
        if ("layout/auth_act_0".equals(tag)) {
          return new AuthActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auth_act is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHDIALOG: {
        if ("layout/auth_dialog_0".equals(tag)) {
          return new AuthDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auth_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHFRAG: {
        if ("layout/auth_frag_0".equals(tag)) {
          return new AuthFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auth_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGEDIALOG: {
        if ("layout/badge_dialog_0".equals(tag)) {
          return new BadgeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for badge_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEACT: {
        if ("layout/create_act_0".equals(tag)) {
          return new CreateActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for create_act is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATECOMPLEATEDFRAG: {
        if ("layout/create_compleated_frag_0".equals(tag)) {
          return new CreateCompleatedFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for create_compleated_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEDETAILSFRAG: {
        if ("layout/create_details_frag_0".equals(tag)) {
          return new CreateDetailsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for create_details_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEFORFRAG: {
        if ("layout/create_for_frag_0".equals(tag)) {
          return new CreateForFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for create_for_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATELOADINGFRAG: {
        if ("layout/create_loading_frag_0".equals(tag)) {
          return new CreateLoadingFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for create_loading_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEPHOTOSFRAG: {
        if ("layout/create_photos_frag_0".equals(tag)) {
          return new CreatePhotosFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for create_photos_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEPHOTOSROW: {
        if ("layout/create_photos_row_0".equals(tag)) {
          return new CreatePhotosRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for create_photos_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEREVIEWDIALOG: {
        if ("layout/create_review_dialog_0".equals(tag)) {
          return new CreateReviewDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for create_review_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSTATE: {
        if ("layout/empty_state_0".equals(tag)) {
          return new EmptyStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXACT: {
        if ("layout/inbox_act_0".equals(tag)) {
          return new InboxActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inbox_act is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXFRAG: {
        if ("layout/inbox_frag_0".equals(tag)) {
          return new InboxFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inbox_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXROW: {
        if ("layout/inbox_row_0".equals(tag)) {
          return new InboxRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inbox_row is invalid. Received: " + tag);
      }
      // Works the same way for the layout named item. Its expected tag is "layout/item_0", and
      // getLayoutId maps that same string back to R.layout.item.
      case  LAYOUT_ITEM: {
        if ("layout/item_0".equals(tag)) {
          return new ItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACT: {
        if ("layout/main_act_0".equals(tag)) {
          return new MainActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINEXPLOREFRAG: {
        if ("layout/main_explore_frag_0".equals(tag)) {
          return new MainExploreFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_explore_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINEXPLORESEARCHFRAG: {
        if ("layout/main_explore_search_frag_0".equals(tag)) {
          return new MainExploreSearchFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_explore_search_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINEXPLORESEARCHLASTROW: {
        if ("layout/main_explore_search_last_row_0".equals(tag)) {
          return new MainExploreSearchLastRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_explore_search_last_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINEXPLORESEARCHSUGGESTEDROW: {
        if ("layout/main_explore_search_suggested_row_0".equals(tag)) {
          return new MainExploreSearchSuggestedRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_explore_search_suggested_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINEXPLORESWAPFRAG: {
        if ("layout/main_explore_swap_frag_0".equals(tag)) {
          return new MainExploreSwapFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_explore_swap_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINNOTIFICAITONSROW: {
        if ("layout/main_notificaitons_row_0".equals(tag)) {
          return new MainNotificaitonsRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_notificaitons_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPROFILEFRAG: {
        if ("layout/main_profile_frag_0".equals(tag)) {
          return new MainProfileFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_profile_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINREQUESTFRAG: {
        if ("layout/main_request_frag_0".equals(tag)) {
          return new MainRequestFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_request_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINREQUESTROW: {
        if ("layout/main_request_row_0".equals(tag)) {
          return new MainRequestRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_request_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSWAPFRAG: {
        if ("layout/main_swap_frag_0".equals(tag)) {
          return new MainSwapFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_swap_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEFIRSTREQUESTDIALOG: {
        if ("layout/message_first_request_dialog_0".equals(tag)) {
          return new MessageFirstRequestDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_first_request_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESACT: {
        if ("layout/messages_act_0".equals(tag)) {
          return new MessagesActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for messages_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESFRAG: {
        if ("layout/messages_frag_0".equals(tag)) {
          return new MessagesFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for messages_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESREQUESTROW: {
        if ("layout/messages_request_row_0".equals(tag)) {
          return new MessagesRequestRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for messages_request_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESROW: {
        if ("layout/messages_row_0".equals(tag)) {
          return new MessagesRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for messages_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESUSERREQUESTROW: {
        if ("layout/messages_user_request_row_0".equals(tag)) {
          return new MessagesUserRequestRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for messages_user_request_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESUSERROW: {
        if ("layout/messages_user_row_0".equals(tag)) {
          return new MessagesUserRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for messages_user_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACT: {
        if ("layout/profile_act_0".equals(tag)) {
          return new ProfileActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_act is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILELIKEDFRAG: {
        if ("layout/profile_liked_frag_0".equals(tag)) {
          return new ProfileLikedFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_liked_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEREVIEWFRAG: {
        if ("layout/profile_review_frag_0".equals(tag)) {
          return new ProfileReviewFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_review_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEREVIEWITEM: {
        if ("layout/profile_review_item_0".equals(tag)) {
          return new ProfileReviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEREVIEWPROFILEITEM: {
        if ("layout/profile_review_profile_item_0".equals(tag)) {
          return new ProfileReviewProfileItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_review_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESWAPFRAG: {
        if ("layout/profile_swap_frag_0".equals(tag)) {
          return new ProfileSwapFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_swap_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESWAPPEDFRAG: {
        if ("layout/profile_swapped_frag_0".equals(tag)) {
          return new ProfileSwappedFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_swapped_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACT: {
        if ("layout/search_act_0".equals(tag)) {
          return new SearchActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAG: {
        if ("layout/search_frag_0".equals(tag)) {
          return new SearchFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHROW: {
        if ("layout/search_row_0".equals(tag)) {
          return new SearchRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAG: {
        if ("layout/settings_frag_0".equals(tag)) {
          return new SettingsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSROW: {
        if ("layout/settings_row_0".equals(tag)) {
          return new SettingsRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTIONACT: {
        if ("layout/suggestion_act_0".equals(tag)) {
          return new SuggestionActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for suggestion_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTIONFRAG: {
        if ("layout/suggestion_frag_0".equals(tag)) {
          return new SuggestionFragBindingImpl(bindingComponent, view);
        }
        // Last case of this method. The cases cover every id from 1 to 50, so each id
        // getDataBinder sends here matches one of them.
        throw new IllegalArgumentException("The tag for suggestion_frag is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above. getDataBinder passes only ids
    // 1 to 50 to this method, and each has a case, so a call through getDataBinder never ends
    // here.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 59. The tag rule is the same as in
   * internalGetViewDataBinding0: one exact "layout/<name>_0" string per layout, and
   * IllegalArgumentException for anything else.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // For example, R.layout.tutorial_act looks up to 51, and (51 - 1) / 50 = 1 sends it here. It
      // then needs the tag "layout/tutorial_act_0" to get a TutorialActBindingImpl.
      case  LAYOUT_TUTORIALACT: {
        if ("layout/tutorial_act_0".equals(tag)) {
          return new TutorialActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_act is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALDIALOG: {
        if ("layout/tutorial_dialog_0".equals(tag)) {
          return new TutorialDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALFRAG: {
        if ("layout/tutorial_frag_0".equals(tag)) {
          return new TutorialFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGEFRAG: {
        if ("layout/view_image_frag_0".equals(tag)) {
          return new ViewImageFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_image_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGESACT: {
        if ("layout/view_images_act_0".equals(tag)) {
          return new ViewImagesActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_images_act is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWAPACT: {
        if ("layout/view_swap_act_0".equals(tag)) {
          return new ViewSwapActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_swap_act is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWAPCHOOSEDIALOG: {
        if ("layout/view_swap_choose_dialog_0".equals(tag)) {
          return new ViewSwapChooseDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_swap_choose_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWAPCHOOSEROW: {
        if ("layout/view_swap_choose_row_0".equals(tag)) {
          return new ViewSwapChooseRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_swap_choose_row is invalid. Received: " + tag);
      }
      // Highest case, id 59. A layout added after it would need both a case here and a new LAYOUT_
      // constant. Once the ids go past 100, the block index reaches 2, and getDataBinder has no
      // branch for that.
      case  LAYOUT_VIEWSWAPINFOFRAG: {
        if ("layout/view_swap_info_frag_0".equals(tag)) {
          return new ViewSwapInfoFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_swap_info_frag is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that matches none of the cases above. getDataBinder passes only ids
    // 51 to 59 here, and each has a case.
    return null;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. If the layout is known, the view must carry a tag, and that tag
   * must be the exact one the case expects. Otherwise the call throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A lookup result of 0 means the layout id belongs to none of the 59 layouts listed in the
    // static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read the tag only after the layout is known to be one of these, so an unknown layout
      // returns null even when its view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has a null tag is treated as a hard error, not as a
        // missing mapping.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of fifty: id 1 to 50 gives 0, and id 51 to 100 gives 1. Worked
      // example: R.layout.suggestion_frag maps to 50, (50 - 1) / 50 = 0, so
      // internalGetViewDataBinding0 handles it. R.layout.view_swap_info_frag maps to 59, 58 / 50 =
      // 1, so internalGetViewDataBinding1 handles it.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout id is unknown, including a layoutId of 0 or any id absent from the
    // table.
    return null;
  }

  /**
   * Variant for a layout whose content comes as several root views. The switch below has no cases,
   * so this method returns null for every input. The exceptions are the tag check for a known
   * layout id, and a NullPointerException when views[0] itself is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control always falls through to the return null below, whatever block
      // index the id gives.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Turns a root view tag back into its R.layout id. For example, "layout/item_0" gives
   * R.layout.item. Both a null tag and a tag missing from InnerLayoutIdLookup give 0, so callers
   * must treat 0 as "no such layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns 0 right away and InnerLayoutIdLookup is
    // never loaded for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer. The
    // map is filled once, then reused. The result is boxed, so a missing key gives null, which is
    // checked before unboxing to avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a binding property id, or null for an id the table does
   * not hold, since SparseArray.get returns null for a missing key. For example, 15 gives
   * "viewModel" and 3 gives "item", while 21 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block. Later calls only read the
    // filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that work next to this one. The list holds a single new instance of
   * the base adapters DataBinderMapperImpl, and a fresh list and mapper are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the one element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property id to name table in its own nested class. Java initializes a nested static
   * class only on first use, so these strings are not put into the table until convertBrIdToString
   * is first called. The 22 passed to SparseArray is only an initial capacity. The block below
   * stores keys 0 through 20.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Keys are consecutive from 0 to 20, and each maps to exactly one name. Putting the same key
      // again would replace the earlier name rather than add a second one.
      sKeys.put(0, "_all");
      sKeys.put(1, "image");
      sKeys.put(2, "chipListener");
      sKeys.put(3, "item");
      sKeys.put(4, "profile");
      sKeys.put(5, "searchTags");
      sKeys.put(6, "listener");
      sKeys.put(7, "count");
      sKeys.put(8, "description");
      sKeys.put(9, "isPermission");
      sKeys.put(10, "message");
      sKeys.put(11, "title");
      sKeys.put(12, "forItem");
      // Key 13 maps to the longest name in the table. Names are stored exactly as written,
      // including their letter case.
      sKeys.put(13, "isPreviousMessageSameProfile");
      sKeys.put(14, "review");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "previousDate");
      sKeys.put(17, "inboxMessage");
      sKeys.put(18, "conditionTags");
      sKeys.put(19, "tag");
      // Key 20 is the last entry, so any key above 20 gives null from convertBrIdToString.
      sKeys.put(20, "selected");
    }
  }

  /**
   * Holds the reverse of the tag checks: each tag string the switch methods accept maps back to
   * its R.layout id. Because it sits in a nested static class, the map is built only on the first
   * getLayoutId call with a non-null tag. Each key here must match, character for character, the
   * literal in the matching switch case, or getLayoutId and getDataBinder will disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key follows the pattern "layout/" plus the resource name plus "_0". Each value is the
      // same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, which links the two tables.
      sKeys.put("layout/action_act_0", com.dravelor.android.R.layout.action_act);
      sKeys.put("layout/auth_act_0", com.dravelor.android.R.layout.auth_act);
      sKeys.put("layout/auth_dialog_0", com.dravelor.android.R.layout.auth_dialog);
      sKeys.put("layout/auth_frag_0", com.dravelor.android.R.layout.auth_frag);
      sKeys.put("layout/badge_dialog_0", com.dravelor.android.R.layout.badge_dialog);
      sKeys.put("layout/create_act_0", com.dravelor.android.R.layout.create_act);
      sKeys.put("layout/create_compleated_frag_0", com.dravelor.android.R.layout.create_compleated_frag);
      sKeys.put("layout/create_details_frag_0", com.dravelor.android.R.layout.create_details_frag);
      sKeys.put("layout/create_for_frag_0", com.dravelor.android.R.layout.create_for_frag);
      sKeys.put("layout/create_loading_frag_0", com.dravelor.android.R.layout.create_loading_frag);
      sKeys.put("layout/create_photos_frag_0", com.dravelor.android.R.layout.create_photos_frag);
      sKeys.put("layout/create_photos_row_0", com.dravelor.android.R.layout.create_photos_row);
      sKeys.put("layout/create_review_dialog_0", com.dravelor.android.R.layout.create_review_dialog);
      sKeys.put("layout/empty_state_0", com.dravelor.android.R.layout.empty_state);
      sKeys.put("layout/inbox_act_0", com.dravelor.android.R.layout.inbox_act);
      sKeys.put("layout/inbox_frag_0", com.dravelor.android.R.layout.inbox_frag);
      sKeys.put("layout/inbox_row_0", com.dravelor.android.R.layout.inbox_row);
      sKeys.put("layout/item_0", com.dravelor.android.R.layout.item);
      sKeys.put("layout/main_act_0", com.dravelor.android.R.layout.main_act);
      sKeys.put("layout/main_explore_frag_0", com.dravelor.android.R.layout.main_explore_frag);
      sKeys.put("layout/main_explore_search_frag_0", com.dravelor.android.R.layout.main_explore_search_frag);
      sKeys.put("layout/main_explore_search_last_row_0", com.dravelor.android.R.layout.main_explore_search_last_row);
      sKeys.put("layout/main_explore_search_suggested_row_0", com.dravelor.android.R.layout.main_explore_search_suggested_row);
      sKeys.put("layout/main_explore_swap_frag_0", com.dravelor.android.R.layout.main_explore_swap_frag);
      // The key keeps the layout's spelling exactly as it appears in the resource name and in the
      // switch case. A change to one spelling has to be made in all three places.
      sKeys.put("layout/main_notificaitons_row_0", com.dravelor.android.R.layout.main_notificaitons_row);
      sKeys.put("layout/main_profile_frag_0", com.dravelor.android.R.layout.main_profile_frag);
      sKeys.put("layout/main_request_frag_0", com.dravelor.android.R.layout.main_request_frag);
      sKeys.put("layout/main_request_row_0", com.dravelor.android.R.layout.main_request_row);
      sKeys.put("layout/main_swap_frag_0", com.dravelor.android.R.layout.main_swap_frag);
      sKeys.put("layout/message_first_request_dialog_0", com.dravelor.android.R.layout.message_first_request_dialog);
      sKeys.put("layout/messages_act_0", com.dravelor.android.R.layout.messages_act);
      sKeys.put("layout/messages_frag_0", com.dravelor.android.R.layout.messages_frag);
      sKeys.put("layout/messages_request_row_0", com.dravelor.android.R.layout.messages_request_row);
      sKeys.put("layout/messages_row_0", com.dravelor.android.R.layout.messages_row);
      sKeys.put("layout/messages_user_request_row_0", com.dravelor.android.R.layout.messages_user_request_row);
      sKeys.put("layout/messages_user_row_0", com.dravelor.android.R.layout.messages_user_row);
      sKeys.put("layout/profile_act_0", com.dravelor.android.R.layout.profile_act);
      sKeys.put("layout/profile_liked_frag_0", com.dravelor.android.R.layout.profile_liked_frag);
      sKeys.put("layout/profile_review_frag_0", com.dravelor.android.R.layout.profile_review_frag);
      sKeys.put("layout/profile_review_item_0", com.dravelor.android.R.layout.profile_review_item);
      sKeys.put("layout/profile_review_profile_item_0", com.dravelor.android.R.layout.profile_review_profile_item);
      sKeys.put("layout/profile_swap_frag_0", com.dravelor.android.R.layout.profile_swap_frag);
      sKeys.put("layout/profile_swapped_frag_0", com.dravelor.android.R.layout.profile_swapped_frag);
      sKeys.put("layout/search_act_0", com.dravelor.android.R.layout.search_act);
      sKeys.put("layout/search_frag_0", com.dravelor.android.R.layout.search_frag);
      sKeys.put("layout/search_row_0", com.dravelor.android.R.layout.search_row);
      sKeys.put("layout/settings_frag_0", com.dravelor.android.R.layout.settings_frag);
      sKeys.put("layout/settings_row_0", com.dravelor.android.R.layout.settings_row);
      sKeys.put("layout/suggestion_act_0", com.dravelor.android.R.layout.suggestion_act);
      sKeys.put("layout/suggestion_frag_0", com.dravelor.android.R.layout.suggestion_frag);
      sKeys.put("layout/tutorial_act_0", com.dravelor.android.R.layout.tutorial_act);
      sKeys.put("layout/tutorial_dialog_0", com.dravelor.android.R.layout.tutorial_dialog);
      sKeys.put("layout/tutorial_frag_0", com.dravelor.android.R.layout.tutorial_frag);
      sKeys.put("layout/view_image_frag_0", com.dravelor.android.R.layout.view_image_frag);
      sKeys.put("layout/view_images_act_0", com.dravelor.android.R.layout.view_images_act);
      sKeys.put("layout/view_swap_act_0", com.dravelor.android.R.layout.view_swap_act);
      sKeys.put("layout/view_swap_choose_dialog_0", com.dravelor.android.R.layout.view_swap_choose_dialog);
      sKeys.put("layout/view_swap_choose_row_0", com.dravelor.android.R.layout.view_swap_choose_row);
      // Last of 59 entries, one per LAYOUT_ constant. A HashMap with an initial capacity of 59 may
      // still resize while filling, because of its load factor. That affects speed only, not the
      // results.
      sKeys.put("layout/view_swap_info_frag_0", com.dravelor.android.R.layout.view_swap_info_frag);
    }
  }
}

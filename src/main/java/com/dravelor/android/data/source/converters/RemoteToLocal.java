/*
 * Converts network response objects into the app's own data model objects through static methods;
 * most single-object converters have a list version that converts every element in order. Nested
 * responses go through the other converters: an item pulls in images, tags and a profile, and a
 * message pulls in a profile and a swap request whose two items go through getItem. String status
 * fields become booleans by an exact comparison against fixed literals. getItem changes the
 * response it is given by removing its first tag, so each response should be converted only once.
 */
package com.dravelor.android.data.source.converters;

import android.util.Log;

import com.dravelor.android.data.Image;
import com.dravelor.android.data.InboxMessage;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.ItemSimple;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.MessageRequest;
import com.dravelor.android.data.Profile;
import com.dravelor.android.data.Review;
import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.remote.response.ImageResponse;
import com.dravelor.android.data.source.remote.response.InboxMessageResponse;
import com.dravelor.android.data.source.remote.response.ItemResponse;
import com.dravelor.android.data.source.remote.response.ItemSimpleResponse;
import com.dravelor.android.data.source.remote.response.MessageResponse;
import com.dravelor.android.data.source.remote.response.ProfileResponse;
import com.dravelor.android.data.source.remote.response.ReviewResponse;
import com.dravelor.android.data.source.remote.response.TagResponse;

import java.util.ArrayList;
import java.util.List;

public class RemoteToLocal {

    private static boolean isUserVerified(String isVerified){
        if(isVerified.equals("PRO")){
            return true;
        }
        return false;
    }

    /**
     * Expects a non-null string; only the exact, case-sensitive value "LIKED" gives true.
     */
    private static boolean isLiked(String liked){
        return liked.equals("LIKED");
    }

    /**
     * A null response gives null instead of throwing, so lists built by getTags can hold null
     * entries.
     */
    public static Tag getTag(TagResponse tagResponse) {

        if (tagResponse!=null)
            return new Tag(
                    tagResponse.getId(),
                    tagResponse.getName(),
                    tagResponse.getImage(),
                    tagResponse.getCount()
            );
        else
            return null;
    }

    /**
     * The list itself must not be null, because the for-each loop dereferences it; order is kept.
     */
    public static List<Tag> getTags(List<TagResponse> tagsResponse) {
        List<Tag> tags = new ArrayList<>();
        for(TagResponse tagResponse : tagsResponse)
            tags.add(getTag(tagResponse));
        return tags;
    }

    /**
     * Copies fields one to one; unlike getTag it has no null check, so callers must pass a
     * non-null response.
     */
    public static Profile getProfile(ProfileResponse profileResponse) {

        return new Profile(
                profileResponse.getId(),
                profileResponse.getName(),
                profileResponse.getSurname(),
                profileResponse.getImage(),
                profileResponse.getEmail(),
                profileResponse.getLocation(),
                profileResponse.getBadge(),
                profileResponse.getRating(),
                profileResponse.getRateCount(),
                profileResponse.getRegistered()
        );

    }

    public static Image getImage(ImageResponse imageResponse) {
        return new Image(
                imageResponse.getImageUrl(),
                imageResponse.getHeight(),
                imageResponse.getWidth()
        );
    }

    /**
     * Keeps input order; a null list or null element fails when it is dereferenced.
     */
    public static List<Image> getImages(List<ImageResponse> imagesResponse) {
        List<Image> images = new ArrayList<>();
        for(ImageResponse imageResponse : imagesResponse)
            images.add(getImage(imageResponse));
        return images;
    }

    /**
     * Returns null when the response has no profile, and getItems relies on this to drop such
     * items. The images, swapping-for tags, liked and swapped values must be present, because each
     * is dereferenced.
     */
    public static Item getItem(ItemResponse itemResponse) {

        // The first tag becomes the item's condition only when there are at least two tags. For
        // example, tags [New, Phone, Car] give condition New and tags [Phone, Car]. A single tag
        // stays an ordinary tag and the condition stays null.
        Tag condition = null;
        if (itemResponse.getTags()!=null)
            if (itemResponse.getTags().size()>1) {
                condition = getTag(itemResponse.getTags().get(0));
                Log.e("Condition", itemResponse.getTags().get(0).getName());
                // Removing the tag from the response's own list keeps the condition out of the tag
                // list below. The removal comes before the profile check, so a response that
                // yields null has still lost its first tag.
                itemResponse.getTags().remove(0);
            }

        if (itemResponse.getProfile()==null)
            return null;
        Profile profile = getProfile(itemResponse.getProfile());

        // Swapped is true only for the exact value "SWAPPED".
        return new Item(
                itemResponse.getId(),
                itemResponse.getTitle(),
                getImages(itemResponse.getImages()),
                condition,
                getTags(itemResponse.getTags()),
                getTags(itemResponse.getSwappingFor()),
                profile,
                itemResponse.getDate(),
                itemResponse.getDescription(),
                isLiked(itemResponse.getLiked()),
                itemResponse.isSwapped().equals("SWAPPED")
        );

    }

    /**
     * The result can be shorter than the input, because items whose getItem returns null are
     * skipped rather than stored as null.
     */
    public static List<Item> getItems(List<ItemResponse> itemsResponse) {
        List<Item> items = new ArrayList<>();
        for(ItemResponse itemResponse : itemsResponse) {
            Item item = getItem(itemResponse);
            if (item!=null)
                items.add(item);
        }
        return items;
    }

    public static ItemSimple getItemSimple(ItemSimpleResponse itemResponse) {

        return new ItemSimple(
                itemResponse.getId(),
                itemResponse.getTitle()
        );

    }

    /**
     * List overload of the single converter; order is kept.
     */
    public static List<ItemSimple> getItemSimple(List<ItemSimpleResponse> itemsSimpleResponse) {
        List<ItemSimple> itemsSimple = new ArrayList<>();
        for(ItemSimpleResponse itemSimpleResponse : itemsSimpleResponse)
            itemsSimple.add(getItemSimple(itemSimpleResponse));
        return itemsSimple;
    }

    /**
     * The last constructor argument is true only when the state equals "RED"; the state and the
     * profile must be non-null.
     */
    public static InboxMessage getInboxMessage(InboxMessageResponse inboxMessageResponse) {

        return new InboxMessage(
                inboxMessageResponse.getId(),
                getProfile(inboxMessageResponse.getProfile()),
                inboxMessageResponse.getMessage(),
                inboxMessageResponse.getDate(),
                inboxMessageResponse.getState().equals("RED")
        );

    }

    public static List<InboxMessage> getInboxMessages(List<InboxMessageResponse> inboxMessagesResponse) {
        List<InboxMessage> inboxMessages = new ArrayList<>();
        for(InboxMessageResponse inboxMessageResponse : inboxMessagesResponse)
            inboxMessages.add(getInboxMessage(inboxMessageResponse));
        return inboxMessages;
    }

    /**
     * Uses the same state rule as getInboxMessage; the nested request goes through
     * getMessageRequest, which lets it be absent.
     */
    public static Message getMessage(MessageResponse messageResponse) {

        return new Message(
                messageResponse.getId(),
                getProfile(messageResponse.getProfile()),
                messageResponse.getMessage(),
                messageResponse.getDate(),
                messageResponse.getState().equals("RED"),
                getMessageRequest(messageResponse.getMessagesRequestResponse())
        );

    }

    /**
     * A message without a request gives null. Each side goes through getItem once, since it removes
     * the condition tag from the response's tag list.
     */
    public static MessageRequest getMessageRequest(MessageResponse.MessageRequestResponse messageRequestResponse) {

        if (messageRequestResponse!=null) {
            Item swapThis = getItem(messageRequestResponse.getSwapThis());
            Log.e("konj12", swapThis.getProfile().getId() + " nnn");

            // The swap-for item can come back null when its response has no profile, and it is
            // passed on as it is.
            return new MessageRequest(
                    swapThis,
                    getItem(messageRequestResponse.getSwapFor()),
                    messageRequestResponse.getState()
            );
        }
        else
            return null;
    }

    public static List<Message> getMessages(List<MessageResponse> messagesResponse) {
        List<Message> messages = new ArrayList<>();
        for(MessageResponse messageResponse : messagesResponse)
            messages.add(getMessage(messageResponse));
        return messages;
    }

    /**
     * The swap fields are copied unchanged; only the profile is converted.
     */
    public static Review getReview(ReviewResponse reviewResponse) {

        return new Review(
                getProfile(reviewResponse.getProfile()),
                reviewResponse.getStars(),
                reviewResponse.getReview(),
                reviewResponse.getDate(),
                reviewResponse.getForSwap(),
                reviewResponse.getToSwap()
        );

    }

    /**
     * Keeps input order; the list must be non-null.
     */
    public static List<Review> getReviews(List<ReviewResponse> reviewsResponse) {
        List<Review> reviews = new ArrayList<>();
        for(ReviewResponse reviewResponse : reviewsResponse)
            reviews.add(getReview(reviewResponse));
        return reviews;
    }

}

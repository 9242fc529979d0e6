/*
 * Holds an announcement: its id, title, description, start time and media, three access flags,
 * three counts and the liked flag. writeToParcel and the Parcel constructor share one fixed field
 * order. Each nullable Long is sent as a presence byte followed by the value, and each Boolean is
 * sent as one byte: 0 for null, 1 for true and 2 for false. Among those fields, only the counts
 * and liked have setters, so they can change in place, while the rest keep the values the object
 * was built or unparcelled with.
 */
package com.rendalix.admin.data.remote.model.notice_board.notification;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeMedia;

/**
 * An announcement with its counts and what the employee may do with it. bitmap holds the
 * loaded image for sharing, and loader and retry mark list placeholders; none of the three is sent
 * or parcelled.
 */
public class WeNotification implements Parcelable {
    /**
     * Android's Parcelable hook, where createFromParcel hands the work to the protected
     * constructor.
     */
    public static final Creator<WeNotification> CREATOR = new Creator<WeNotification>() {
        @Override
        public WeNotification createFromParcel(Parcel in) {
            return new WeNotification(in);
        }

        @Override
        public WeNotification[] newArray(int size) {
            return new WeNotification[size];
        }
    };
    private Long id;
    private String title;
    private String description;
    private Long startTime;
    private WeMedia annoucementMediaDTO;
    private Boolean likeAccess;
    private Boolean commentAccess;
    private Boolean shareAccess;
    private Long likeCount;
    private Long commentCount;
    private Long sharedCount;
    private Boolean liked;
    /**
     * After a parcel round trip, bitmap is null and loader and retry are false, because the
     * constructor never sets them.
     */
    private transient Bitmap bitmap;
    private boolean loader;
    private boolean retry;

    public WeNotification() {
    }

    protected WeNotification(Parcel in) {
        // Presence byte: 0 means null, and any other value means a long follows. For an id of 42,
        // the parcel holds byte 1 and then 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        title = in.readString();
        description = in.readString();
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        // Uses WeMedia's class loader so that Parcel can find the class it names; a null written
        // by writeParcelable reads back as null.
        annoucementMediaDTO = in.readParcelable(WeMedia.class.getClassLoader());
        byte tmpLikeAccess = in.readByte();
        // A byte of 0 gives null, 1 gives true and any other value, normally 2, gives false, so
        // the 2 written for false reads back as false.
        likeAccess = tmpLikeAccess == 0 ? null : tmpLikeAccess == 1;
        byte tmpCommentAccess = in.readByte();
        commentAccess = tmpCommentAccess == 0 ? null : tmpCommentAccess == 1;
        byte tmpShareAccess = in.readByte();
        shareAccess = tmpShareAccess == 0 ? null : tmpShareAccess == 1;
        if (in.readByte() == 0) {
            likeCount = null;
        } else {
            likeCount = in.readLong();
        }
        if (in.readByte() == 0) {
            commentCount = null;
        } else {
            commentCount = in.readLong();
        }
        if (in.readByte() == 0) {
            sharedCount = null;
        } else {
            sharedCount = in.readLong();
        }
        byte tmpLiked = in.readByte();
        liked = tmpLiked == 0 ? null : tmpLiked == 1;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Long getStartTime() {
        return startTime;
    }

    public WeMedia getAnnoucementMediaDTO() {
        return annoucementMediaDTO;
    }

    public Boolean getLikeAccess() {
        return likeAccess;
    }

    public Boolean getCommentAccess() {
        return commentAccess;
    }

    public Boolean getShareAccess() {
        return shareAccess;
    }

    public Long getLikeCount() {
        return likeCount;
    }

    /**
     * Sets the like count with no check that keeps it non-negative or in step with liked.
     */
    public void setLikeCount(Long likeCount) {
        this.likeCount = likeCount;
    }

    public Long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }

    public Long getSharedCount() {
        return sharedCount;
    }

    public void setSharedCount(Long sharedCount) {
        this.sharedCount = sharedCount;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isLoader() {
        return loader;
    }

    public void setLoader(boolean loader) {
        this.loader = loader;
    }

    public boolean isRetry() {
        return retry;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each step here must match the constructor's read order exactly. A new field has to be
        // added at the same place in both methods, or every later field is read wrongly.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(title);
        dest.writeString(description);
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        dest.writeParcelable(annoucementMediaDTO, flags);
        // Writing 2 for false keeps 0 free for null, whereas a plain 0/1 boolean would lose the
        // null case.
        dest.writeByte((byte) (likeAccess == null ? 0 : likeAccess ? 1 : 2));
        dest.writeByte((byte) (commentAccess == null ? 0 : commentAccess ? 1 : 2));
        dest.writeByte((byte) (shareAccess == null ? 0 : shareAccess ? 1 : 2));
        // A likeCount of 5 writes byte 1 and then long 5, while null writes only byte 0, so no
        // long follows.
        if (likeCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(likeCount);
        }
        if (commentCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(commentCount);
        }
        if (sharedCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sharedCount);
        }
        dest.writeByte((byte) (liked == null ? 0 : liked ? 1 : 2));
    }
}

/*
 * Represents one help image row in appHelpImagesTbl, carrying an id, an image string, a name and
 * an optional byte payload. The constructor requires image and imageName but accepts a null
 * imageData, and equals, hashCode and toString are written out over all four fields.
 */
package com.norlevio.enlightmobile.rooms.appHelpImages;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

import java.util.Arrays;

@Entity(tableName = "appHelpImagesTbl")
public final class AppHelpImagesEntity {

    public final String image;
    /**
     * The only field allowed to be null; hashCode and toString both handle a null value here.
     */
    public final byte[] imageData;
    public final String imageName;
    public final int id;

    public AppHelpImagesEntity(int id, String image, byte[] imageData, String imageName) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        this.id = id;
        this.image = image;
        this.imageData = imageData;
        this.imageName = imageName;
    }

    // Field-by-field hash with multiplier 31; the image bytes are hashed by content
    @Override
    public final int hashCode() {
        int result = id * 31;
        int withImage = CommonHelpers.hashTimes(image, result, 31);
        // A null imageData adds 0 before the multiply by 31, so the result then depends only on
        // id, image and imageName.
        int withData = (withImage + (imageData == null ? 0 : Arrays.hashCode(imageData))) * 31;
        return imageName.hashCode() + withData;
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendStringChar(new StringBuilder("AppHelpImagesEntity(id=").append(id).append(", image=").append(image)
                .append(", imageData=").append(Arrays.toString(imageData)).append(", imageName="), imageName, ')');
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false; a null
        // other fails the instanceof test.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppHelpImagesEntity)) {
            return false;
        }
        AppHelpImagesEntity that = (AppHelpImagesEntity) other;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageData, that.imageData)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageName, that.imageName)) {
            return false;
        }
        return true;
    }
}

/*
 * A coroutine block that loads the image behind a content Uri into an AnimalResultsFragment and
 * then shows its preview. invoke uses create to build a fresh instance bound to the given
 * continuation, then runs invokeSuspend on it at once. invokeSuspend reads the bitmap through the
 * activity's content resolver.
 */
package app.ui;

import android.net.Uri;
import android.provider.MediaStore;

import app.common.Intrinsics;

import app.lambdas.SuspendBlock;

import app.functions.TwoArgFunction;

import app.core.kotlin.UnitObject;

import kotlin.coroutines.Continuation;

public final class LoadImageFromUri extends SuspendBlock implements TwoArgFunction {
    public final AnimalResultsFragment fragment;
    public final Uri uri;

    public LoadImageFromUri(AnimalResultsFragment animalResultsFragment, Uri uri, Continuation continuation) {
        super(continuation);
        this.fragment = animalResultsFragment;
        this.uri = uri;
    }

    @Override // app.lambdas.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadImageFromUri(this.fragment, this.uri, continuation);
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is passed to create but unused there, so only the continuation and
        // the captured fragment and Uri matter.
        return ((LoadImageFromUri) create(obj, (Continuation) obj2)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override // app.lambdas.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        Intrinsics.throwOnFailure(obj);
        try {
            this.fragment.photoBitmap = MediaStore.Images.Media.getBitmap(this.fragment.requireActivity().getContentResolver(), this.uri);
            this.fragment.showPhotoPreview();
        } catch (Exception e) {
            // Checked exceptions from getBitmap, such as FileNotFoundException or IOException,
            // pass through unchanged and undeclared. photoBitmap is then left as it was and no
            // preview is shown.
            throw rethrow(e);
        }
        return UnitObject.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

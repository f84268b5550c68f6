package com.google.android.gms.vision.text;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.vision.zzaa;
import com.google.android.gms.internal.vision.zzac;
import com.google.android.gms.internal.vision.zzae;
import com.google.android.gms.internal.vision.zzah;
import com.google.android.gms.internal.vision.zzaj;
import com.google.android.gms.internal.vision.zzp;
import com.google.android.gms.internal.vision.zzy;

/**
 * A plain stand-in for the phone's on-device text recognition module of Google Play services
 * (module "com.google.android.gms.vision.dynamite.ocr", which the real vision library's
 * TextRecognizer loads at run time; ModuleDescriptor beside it names it): there is no model
 * here, so an image reads as the text that the run or test names in the system property
 * "ocr.text", each line a line of one block (nothing when none, or when there is no image).
 */
public final class ChimeraNativeTextRecognizerCreator extends Binder implements zzaa {
    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return this;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public zzy zza(IObjectWrapper context, zzah options) {
        return new Recognizer();
    }

    static final class Recognizer extends Binder implements zzy {
        @Override
        public zzac[] zza(IObjectWrapper image, zzp frame, zzae options) {
            String text = System.getProperty("ocr.text", "");
            if (!(ObjectWrapper.unwrap(image) instanceof Bitmap) || text.isEmpty()) {
                return new zzac[0];
            }
            String[] lines = text.split("\n");
            zzac[] found = new zzac[lines.length];
            for (int i = 0; i < lines.length; i++) {
                // A line of block 0, without words or boxes: its text, then its block and its
                // index last (the library groups lines into blocks by those two).
                found[i] = new zzac(new zzaj[0], null, null, null, lines[i], 1f, "und", 0, false, 0, i);
            }
            return found;
        }

        @Override
        public void zzq() {
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

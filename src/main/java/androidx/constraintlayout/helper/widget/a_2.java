/*
 * Dispatches on kind to one method of target, cast to the type that kind needs, so a mismatched
 * target throws ClassCastException. Every kind other than 9, 7 and 11 falls to the default branch
 * and treats target as a LoginActivity.
 */
package androidx.constraintlayout.helper.widget;

import app.data.NaabBullNameDao;

import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;

/**
 * A deferred step posted to the main thread; kind picks the step and the type target must have.
 * Kind 10: the login screen opens its support screen from the support contacts already stored.
 * Kind 9: the add-animal screen redraws its breed list after a breed is picked.
 * Kind 11: the NAAB bull names facade clears the table through the DAO it holds.
 * Kind 7: the OCR screen, once shown, asks where the image comes from (camera or gallery).
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each case returns, so exactly one step runs per call.
        switch (kind) {
            case 9:
                ((app.addanimal.AddAnimalFragment) target).refreshScreen();
                return;
            case 7:
                ((com.norlevio.enlightmobile.postLogin.activity.OcrUpdated) target).showImageSourceDialog();
                return;
            // Two casts: target itself first, then the object in its database field, whose
            // deleteAll is called.
            case 11:
                ((NaabBullNameDao) ((NaabBullNameDao) target).database).deleteAll();
                return;
            default:
                ((LoginActivity) target).openScreen();
        }
    }
}

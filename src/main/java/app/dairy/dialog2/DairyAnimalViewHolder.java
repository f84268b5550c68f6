/*
 * Holds the views of one inflated AbstractDetailGridBinding row so DairyAnimalAdapter can fill
 * them and wire them up on each bind without looking them up again. The constructor hands the
 * binding's root to RecyclerView.ViewHolder. It then copies each child view into a final field,
 * checking each one against its binding field name.
 */
package app.dairy.dialog2;

import app.binding.AbstractDetailGridBinding;

import app.common.NullChecks;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DairyAnimalViewHolder extends RecyclerView.ViewHolder {
    public final TextView barcode;
    public final ImageView deleteButton;
    public final TextView officialId;
    /**
     * Container of the official-ID row; the adapter hides it as a whole for provider 4 rather than
     * only leaving officialId empty.
     */
    public final LinearLayout officialIdLayout;
    /**
     * Row body; the adapter gives it the listener created with last argument 1.
     */
    public final LinearLayout itemLayout;
    public final TextView title;
    /**
     * Paired with title: shows farmId, or earTag under provider 4.
     */
    public final TextView value;

    public DairyAnimalViewHolder(AbstractDetailGridBinding mBinding) {
        super(mBinding.getRoot());
        TextView textView = mBinding.tvTitle1;
        NullChecks.checkExpressionValue(textView, "tvTitle1");
        this.title = textView;
        TextView textView2 = mBinding.tvValue1;
        NullChecks.checkExpressionValue(textView2, "tvValue1");
        this.value = textView2;
        TextView textView3 = mBinding.tvOfficialIdValue;
        NullChecks.checkExpressionValue(textView3, "tvOfficialIdValue");
        this.officialId = textView3;
        TextView textView4 = mBinding.tvBarcodeValue;
        NullChecks.checkExpressionValue(textView4, "tvBarcodeValue");
        this.barcode = textView4;
        LinearLayout linearLayout = mBinding.llOfficialId;
        NullChecks.checkExpressionValue(linearLayout, "llOfficialId");
        this.officialIdLayout = linearLayout;
        LinearLayout linearLayout2 = mBinding.item;
        NullChecks.checkExpressionValue(linearLayout2, "item");
        this.itemLayout = linearLayout2;
        ImageView imageView = mBinding.ivDeleteAnimal;
        NullChecks.checkExpressionValue(imageView, "ivDeleteAnimal");
        this.deleteButton = imageView;
    }
}

/*
 * Callback that reports which EvreVio entry was picked and its position in the list.
 */
package app.ui.clicks;

import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity;

public interface EvreVioListener {

    void onEvreVioSelected(EvreVioEntity evreVio, int position);
}

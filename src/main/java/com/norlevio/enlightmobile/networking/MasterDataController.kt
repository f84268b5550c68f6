package com.norlevio.enlightmobile.networking

/**
 * The first master-data load (DashboardFragment, MainActivity) runs the same calls as the forced
 * refresh: initiateMasterDataServiceCalls and loadNaabCodes of ForceDataRefreshController.
 */
typealias MasterDataController = ForceDataRefreshController

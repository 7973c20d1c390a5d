package co.jalrovex.data.network.models

/**
 * One recording type of the camera service. The app only needs the call to succeed, so no field
 * is read.
 */
class RecordTypeNetworkModel

package app.actions

/** An action that writes its own fields to a Parcel; subclasses give the CREATOR. */
abstract class ParcelableBase : AdsAction()

package domain

/** Asks for the local changes to be sent to the backend (AppComponent binding 64). */
interface SyncRequester

package reader

/** Marks the key types the repositories read entries by. */
interface KeyMarker

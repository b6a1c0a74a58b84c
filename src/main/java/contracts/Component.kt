package contracts

/** Marker of the app's pluggable components (AdLogger). */
interface Component

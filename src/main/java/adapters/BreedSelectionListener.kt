package adapters

/** The screen that a BreedAdapter's breed choice belongs to; it reads the adapter's selectedPosition. */
interface BreedSelectionListener

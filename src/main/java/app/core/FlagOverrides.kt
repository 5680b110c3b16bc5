package app.core

import androidx.collection.SimpleArrayMap

/** The flag overrides read from the hermetic overrides file: package -> (user -> flag). */
class FlagOverrides(@JvmField val overrides: SimpleArrayMap<String, SimpleArrayMap<String, String>>)

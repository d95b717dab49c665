// androidx.navigation's SavedStateViewModel: the view model that holds a back stack entry's
// SavedStateHandle.
package app.backstack

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class NavBackStackViewModel(@JvmField val savedStateHandle: SavedStateHandle) : ViewModel()

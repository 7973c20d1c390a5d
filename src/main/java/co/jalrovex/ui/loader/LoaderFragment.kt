/*
 * Declares a view-binding fragment with no logic of its own; newInstance only constructs it.
 */
package co.jalrovex.ui.loader

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.iks.databinding.FragmentLoaderBinding

class LoaderFragment : BaseViewBindingFragment<FragmentLoaderBinding>() {
    companion object {
        fun newInstance(): LoaderFragment = LoaderFragment()
    }
}

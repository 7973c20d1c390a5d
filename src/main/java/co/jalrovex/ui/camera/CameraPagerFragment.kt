/*
 * Two-tab camera screen: a ViewPager2 shows the translation list at position 0 and camera settings
 * at position 1. A TabLayoutMediator labels the tabs using the same 0/else split. The presenter
 * pushes the camera name into the toolbar title through setName and handles back from both the
 * toolbar and the system.
 */
package co.jalrovex.ui.camera

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentCameraPagerBinding
import co.jalrovex.presentation.camera.CameraPagerPresenter
import co.jalrovex.presentation.camera.CameraPagerView
import com.google.android.material.tabs.TabLayoutMediator
import moxy.ktx.moxyPresenter

class CameraPagerFragment : BaseViewBindingFragment<FragmentCameraPagerBinding>(), CameraPagerView {

    companion object {

        fun newInstance() =
            CameraPagerFragment()
    }

    /**
     * The adapter uses the child fragment manager and the view lifecycle, so it can only be built
     * once the view exists, and its pages belong to this fragment.
     */
    private class PagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

        override fun getItemCount() = 2

        /**
         * Any position other than 0 yields settings; changing the page count requires matching
         * changes here and in the tab labels below.
         */
        override fun createFragment(position: Int): Fragment =
            if (position == 0) {
                TranslationListFragment.newInstance()
            } else {
                CameraSettingsFragment.newInstance()
            }
    }

    private val presenter: CameraPagerPresenter by moxyPresenter { scope.getInstance(CameraPagerPresenter::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The toolbar arrow goes through onBackPressed, giving it the same presenter path as
            // system back.
            toolbar.setNavigationOnClickListener { onBackPressed() }

            viewPager.adapter = PagerAdapter(this@CameraPagerFragment)

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(if (position == 0) R.string.tab_camera_translation else R.string.tab_camera_settings)
            }.attach()
        }
    }

    override fun setName(name: String) {
        binding.tvToolbarTitle.text = name
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}

/*
 * Hosts two tabs in a ViewPager2: position 0 shows MyTariffFragment and position 1 shows
 * AvailableTariffsFragment, and TabLayoutMediator supplies the labels. The FlowRouter is injected
 * in onCreate, before the view exists, so both the toolbar navigation and back presses can exit
 * through it.
 */
package co.jalrovex.ui.tariff

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentTariffPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import toothpick.Toothpick

class TariffPagerFragment : BaseViewBindingFragment<FragmentTariffPagerBinding>() {

    @Inject
    lateinit var router: FlowRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onBackPressed is called, because router is lateinit and throws if
        // it is read before injection.
        Toothpick.inject(this, scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.adapter = PagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.my_tariff else R.string.available_tariffs)
        }.attach()

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }


    override fun onBackPressed() {
        router.exit()
    }

    private class PagerAdapter(f: Fragment) : FragmentStateAdapter(f) {

        /**
         * Keep this in step with the position checks here and in the mediator, which treat every
         * position other than 0 as the available-tariffs tab.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return if(position == 0) MyTariffFragment.newInstance() else AvailableTariffsFragment.newInstance()
        }
    }

    companion object {

        fun newInstance(): TariffPagerFragment = TariffPagerFragment()
    }
}

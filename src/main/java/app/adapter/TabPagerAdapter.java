package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j0_2;
import androidx.lifecycle.l0_2;

import fragments.FirstTabFragment;
import fragments.SecondTabFragment;
import fragments.ThirdTabFragment;

import java.util.List;

public final class TabPagerAdapter extends j0_2 {
	public final List<Fragment> fragments;

	public TabPagerAdapter(FragmentManager fm) {
		super(fm);
		// The three tab fragments are created once, here. c() reports their count, 3.
		this.fragments = l0_2.h(new Fragment[]{new FirstTabFragment(), new SecondTabFragment(), new ThirdTabFragment()});
	}
	@Override
	public final int c() {
		return this.fragments.size();
	}
}

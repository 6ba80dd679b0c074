/*
 * Supplies three tab pages in a fixed order: the first, second and third tab fragments. Each
 * fragment is created once when the adapter is built, and the same instances are returned for
 * positions 0 to 2. Any other position throws from the list lookup.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import kotlin.collections.CollectionsKt;

import fragments.FirstTabFragment;
import fragments.SecondTabFragment;
import fragments.ThirdTabFragment;

import java.util.List;

public final class TabPagerAdapter extends FragmentPagerAdapter {
	public final List<Fragment> fragments;

	public TabPagerAdapter(FragmentManager fm) {
		super(fm);
		this.fragments = CollectionsKt.listOf(new Fragment[]{new FirstTabFragment(), new SecondTabFragment(), new ThirdTabFragment()});
	}
	@Override
	public final int getCount() {
		return this.fragments.size();
	}

	@Override
	public final Fragment getItem(int position) {
		return this.fragments.get(position);
	}
}

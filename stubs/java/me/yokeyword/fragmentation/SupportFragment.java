// Stand-in for Fragmentation (not served for support 28): a support-library Fragment that a SupportActivity can load.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
}

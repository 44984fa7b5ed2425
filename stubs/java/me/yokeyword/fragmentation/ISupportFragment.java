// Stand-in for Fragmentation (not served for support 28): marks a fragment that a SupportActivity can load.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}

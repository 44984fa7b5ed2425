/*
 * Declares no fields; only what BasicViewHolder provides exists on it.
 */
package com.tordetra.app.view.viewholder;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

public class GuanYu_frag extends BasicViewHolder {
}

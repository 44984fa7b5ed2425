package cn.dalmelin.banner;

public final class R {
	public static final class attr {
		/**
		* 自动轮播开关
		 */
		public static final int banner_auto_play=0x7f04003a;
		/**
		* 自动轮播间隔时间
		 */
		public static final int banner_interval=0x7f04003b;
		public static final int banner_loop=0x7f04003c;
		/**
		* 轮播摆放的方向
		 */
		public static final int banner_orientation=0x7f04003d;
		public static final int flingFactor=0x7f040100;
		/**
		* 视图流的方向.
		 */
		public static final int indicator_flow=0x7f04012f;
		/**
		* 导航点的高度
		 */
		public static final int indicator_height=0x7f040130;
		/**
		* 导航点之间的边距
		 */
		public static final int indicator_margin=0x7f040131;
		/**
		* 导航点选择的背景图形
		 */
		public static final int indicator_selected=0x7f040132;
		/**
		* 设置导航点的形状
		 */
		public static final int indicator_shape=0x7f040133;
		/**
		* 导航点未选择的背景图形
		 */
		public static final int indicator_unselected=0x7f040134;
		/**
		* 导航点的宽度
		 */
		public static final int indicator_width=0x7f040135;
		public static final int inertia=0x7f040136;
		public static final int millisecondsPerInch=0x7f0401b7;
		public static final int singlePageFling=0x7f04025e;
		public static final int triggerOffset=0x7f040321;
	}
	public static final class id {
		public static final int circular=0x7f0901d8;
		/**
		* 横型
		 */
		public static final int horizontal=0x7f0902f5;
		public static final int rectangle=0x7f0905d8;
		/**
		* 竖型
		 */
		public static final int vertical=0x7f090788;
	}
	public static final class string {
		public static final int app_name=0x7f100031;
	}
	public static final class styleable {
		/**
		 * Attributes that can be used with a Banner.
		 * <p>
		 * Includes the following attributes:
		 * <p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #Banner_banner_auto_play cn.dalmelin.banner:banner_auto_play}</code></td><td></td></tr>
		 * <tr><td><code>{@link #Banner_banner_interval cn.dalmelin.banner:banner_interval}</code></td><td></td></tr>
		 * <tr><td><code>{@link #Banner_banner_loop cn.dalmelin.banner:banner_loop}</code></td><td></td></tr>
		 * <tr><td><code>{@link #Banner_banner_orientation cn.dalmelin.banner:banner_orientation}</code></td><td></td></tr>
		 * </table>
		 * @see #Banner_banner_auto_play
		 * @see #Banner_banner_interval
		 * @see #Banner_banner_loop
		 * @see #Banner_banner_orientation
		 */
		public static final int[] Banner={
			0x7f04003a, 0x7f04003b, 0x7f04003c, 0x7f04003d
		};
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#banner_auto_play}
		 * attribute's value can be found in the {@link #Banner} array.
		 * @attr name cn.dalmelin.banner:banner_auto_play
		 */
		public static final int Banner_banner_auto_play=0;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#banner_interval}
		 * attribute's value can be found in the {@link #Banner} array.
		 * @attr name cn.dalmelin.banner:banner_interval
		 */
		public static final int Banner_banner_interval=1;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#banner_loop}
		 * attribute's value can be found in the {@link #Banner} array.
		 * @attr name cn.dalmelin.banner:banner_loop
		 */
		public static final int Banner_banner_loop=2;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#banner_orientation}
		 * attribute's value can be found in the {@link #Banner} array.
		 * @attr name cn.dalmelin.banner:banner_orientation
		 */
		public static final int Banner_banner_orientation=3;
		/**
		 * Attributes that can be used with a IndicatorLayout.
		 * <p>
		 * Includes the following attributes:
		 * <p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #IndicatorLayout_indicator_flow cn.dalmelin.banner:indicator_flow}</code></td><td></td></tr>
		 * <tr><td><code>{@link #IndicatorLayout_indicator_height cn.dalmelin.banner:indicator_height}</code></td><td></td></tr>
		 * <tr><td><code>{@link #IndicatorLayout_indicator_margin cn.dalmelin.banner:indicator_margin}</code></td><td></td></tr>
		 * <tr><td><code>{@link #IndicatorLayout_indicator_selected cn.dalmelin.banner:indicator_selected}</code></td><td></td></tr>
		 * <tr><td><code>{@link #IndicatorLayout_indicator_shape cn.dalmelin.banner:indicator_shape}</code></td><td></td></tr>
		 * <tr><td><code>{@link #IndicatorLayout_indicator_unselected cn.dalmelin.banner:indicator_unselected}</code></td><td></td></tr>
		 * <tr><td><code>{@link #IndicatorLayout_indicator_width cn.dalmelin.banner:indicator_width}</code></td><td></td></tr>
		 * </table>
		 * @see #IndicatorLayout_indicator_flow
		 * @see #IndicatorLayout_indicator_height
		 * @see #IndicatorLayout_indicator_margin
		 * @see #IndicatorLayout_indicator_selected
		 * @see #IndicatorLayout_indicator_shape
		 * @see #IndicatorLayout_indicator_unselected
		 * @see #IndicatorLayout_indicator_width
		 */
		public static final int[] IndicatorLayout={
			0x7f04012f, 0x7f040130, 0x7f040131, 0x7f040132,
			0x7f040133, 0x7f040134, 0x7f040135
		};
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#indicator_flow}
		 * attribute's value can be found in the {@link #IndicatorLayout} array.
		 * @attr name cn.dalmelin.banner:indicator_flow
		 */
		public static final int IndicatorLayout_indicator_flow=0;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#indicator_height}
		 * attribute's value can be found in the {@link #IndicatorLayout} array.
		 * @attr name cn.dalmelin.banner:indicator_height
		 */
		public static final int IndicatorLayout_indicator_height=1;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#indicator_margin}
		 * attribute's value can be found in the {@link #IndicatorLayout} array.
		 * @attr name cn.dalmelin.banner:indicator_margin
		 */
		public static final int IndicatorLayout_indicator_margin=2;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#indicator_selected}
		 * attribute's value can be found in the {@link #IndicatorLayout} array.
		 * @attr name cn.dalmelin.banner:indicator_selected
		 */
		public static final int IndicatorLayout_indicator_selected=3;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#indicator_shape}
		 * attribute's value can be found in the {@link #IndicatorLayout} array.
		 * @attr name cn.dalmelin.banner:indicator_shape
		 */
		public static final int IndicatorLayout_indicator_shape=4;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#indicator_unselected}
		 * attribute's value can be found in the {@link #IndicatorLayout} array.
		 * @attr name cn.dalmelin.banner:indicator_unselected
		 */
		public static final int IndicatorLayout_indicator_unselected=5;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#indicator_width}
		 * attribute's value can be found in the {@link #IndicatorLayout} array.
		 * @attr name cn.dalmelin.banner:indicator_width
		 */
		public static final int IndicatorLayout_indicator_width=6;
		/**
		 * Attributes that can be used with a RecyclerViewPager.
		 * <p>
		 * Includes the following attributes:
		 * <p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #RecyclerViewPager_flingFactor cn.dalmelin.banner:flingFactor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #RecyclerViewPager_inertia cn.dalmelin.banner:inertia}</code></td><td></td></tr>
		 * <tr><td><code>{@link #RecyclerViewPager_millisecondsPerInch cn.dalmelin.banner:millisecondsPerInch}</code></td><td></td></tr>
		 * <tr><td><code>{@link #RecyclerViewPager_singlePageFling cn.dalmelin.banner:singlePageFling}</code></td><td></td></tr>
		 * <tr><td><code>{@link #RecyclerViewPager_triggerOffset cn.dalmelin.banner:triggerOffset}</code></td><td></td></tr>
		 * </table>
		 * @see #RecyclerViewPager_flingFactor
		 * @see #RecyclerViewPager_inertia
		 * @see #RecyclerViewPager_millisecondsPerInch
		 * @see #RecyclerViewPager_singlePageFling
		 * @see #RecyclerViewPager_triggerOffset
		 */
		public static final int[] RecyclerViewPager={
			0x7f040100, 0x7f040136, 0x7f0401b7, 0x7f04025e,
			0x7f040321
		};
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#flingFactor}
		 * attribute's value can be found in the {@link #RecyclerViewPager} array.
		 * @attr name cn.dalmelin.banner:flingFactor
		 */
		public static final int RecyclerViewPager_flingFactor=0;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#inertia}
		 * attribute's value can be found in the {@link #RecyclerViewPager} array.
		 * @attr name cn.dalmelin.banner:inertia
		 */
		public static final int RecyclerViewPager_inertia=1;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#millisecondsPerInch}
		 * attribute's value can be found in the {@link #RecyclerViewPager} array.
		 * @attr name cn.dalmelin.banner:millisecondsPerInch
		 */
		public static final int RecyclerViewPager_millisecondsPerInch=2;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#singlePageFling}
		 * attribute's value can be found in the {@link #RecyclerViewPager} array.
		 * @attr name cn.dalmelin.banner:singlePageFling
		 */
		public static final int RecyclerViewPager_singlePageFling=3;
		/**
		 * <p>This symbol is the offset where the {@link cn.dalmelin.banner.R.attr#triggerOffset}
		 * attribute's value can be found in the {@link #RecyclerViewPager} array.
		 * @attr name cn.dalmelin.banner:triggerOffset
		 */
		public static final int RecyclerViewPager_triggerOffset=4;
	};
}

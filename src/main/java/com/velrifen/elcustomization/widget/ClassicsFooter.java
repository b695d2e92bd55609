/*
 * Classic load-more footer for a pull-to-refresh layout. The constructor inflates
 * srl_classics_footer, keeps the arrow, progress, title and two side views, and resolves sizes,
 * colors, finish duration, spinner style and every status text from XML attributes with fallbacks.
 * After that the refresh layout drives it: q swaps the title and arrow as the pull state changes,
 * i shows the success or failure text, and b enters or leaves the no-more-data display. All three
 * share the noMoreData flag, and while it is true, q and i leave the title alone.
 */
package com.velrifen.elcustomization.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velrifen.elcustomization.R;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

import h.n.a.b.a.a_2;
import h.n.a.b.d.a.c;
import h.n.a.b.d.a.f_2;
import h.n.a.b.d.b.b;

public class ClassicsFooter extends ClassicsAbstract<ClassicsFooter> implements c {


    public String pullingText;
    public String loadingText;
    public String releaseText;
    public String refreshingText;
    public String failedText;
    public String noMoreDataText;
    public String successText;
    /**
     * Static text defaults are shared by all footers. A non-null value is used only when XML does
     * not set that text, and only footers created after the assignment see it.
     */
    public static String defaultPullingText;
    public static String defaultLoadingText;
    public static String defaultReleaseText;
    public static String defaultRefreshingText;
    public static String defaultFailedText;
    public static String defaultNothingText;
    public static String defaultAllLoadedText ="已经到底了";

    public ClassicsFooter(Context context) {
        this(context, null);
    }


    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.srl_classics_footer, this);
        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        // e holds the arrow view, f the progress view and d the title. b and q below read e and d.
        e = arrowView;
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        f = progressView;
        leftView = findViewById(R.id.view_left);
        rightView = findViewById(R.id.view_right);
        d = findViewById(R.id.srl_classics_title);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // Arrow and progress share one right margin, taken from the attribute or from c(20.0F)
        // when it is absent.
        lpProgress.rightMargin = lpArrow.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, h.n.a.b.d.f.b.c(20.0F));

        // getLayoutDimension returns its second argument when the attribute is absent, so each
        // line keeps the earlier width or height. The generic srlDrawableSize lines come last and
        // override the specific sizes. For example, a progress size of 24 and a drawable size of
        // 18 leave the progress view at 18.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        // m starts from its current value and is what i returns after a load ends. The spinner
        // style is picked by index from the c.i array, and when the attribute is absent the
        // current style's own index a is kept.
        m = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, m);
        b_3 = h.n.a.b.d.b.c.i[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, b_3.a)];

        // An XML drawable wins. Otherwise a new drawable given 0xff666666 is created, but only
        // when the inflated layout gave the view none.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if(arrowView.getDrawable() == null){
            h_4 = new a_2();
            h_4.a(0xff666666);
            arrowView.setImageDrawable(h_4);
        }

        K(R.mipmap.icon_refresh_loading);
        // Same rule for the progress drawable as for the arrow.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if(progressView.getDrawable() == null){
            i = new h.n.a.a.b();
            i.a(0xff666666);
            progressView.setImageDrawable(i);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            d.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, h.n.a.b.d.f.b.c(16.0F)));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.G(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.m(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        // Each text resolves in order: XML attribute, then the static default if it is non-null,
        // then the string resource. successText skips the static step.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            if (defaultPullingText != null) {
                pullingText = defaultPullingText;
            } else {
                pullingText = context.getString(R.string.srl_footer_pulling);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            if (defaultReleaseText != null) {
                releaseText = defaultReleaseText;
            } else {
                releaseText = context.getString(R.string.srl_footer_release);
            }
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            if (defaultLoadingText != null) {
                loadingText = defaultLoadingText;
            } else {
                loadingText = context.getString(R.string.srl_footer_loading);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            if (defaultRefreshingText != null) {
                refreshingText = defaultRefreshingText;
            } else {
                refreshingText = context.getString(R.string.srl_footer_refreshing);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            successText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            successText = context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            if (defaultFailedText != null) {
                failedText = defaultFailedText;
            } else {
                failedText = context.getString(R.string.srl_footer_failed);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            noMoreDataText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            // While defaultAllLoadedText is non-null, which holds unless code sets it to null, the
            // text comes from it_all_over; the field's own text is never read.
            if (defaultAllLoadedText != null) {
                noMoreDataText = context.getString(R.string.it_all_over);
            } else {
                noMoreDataText = context.getString(R.string.srl_footer_nothing);
            }
        }


        // Recycled only after the last attribute read, since a recycled TypedArray must not be
        // read.
        ta.recycle();

        // A null interpolator makes the progress view's animations run at a linear rate.
        progressView.animate().setInterpolator(null);

        // The layout editor preview shows the loading text with the progress view. At run time the
        // footer starts in the pulling state with the arrow shown and progress hidden.
        d.setText(isInEditMode() ? loadingText : pullingText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }

    private View leftView;
    private View rightView;

    /**
     * Changed only through b. While it is true, q and i leave the title alone, so the no-more-data
     * text stays.
     */
    public boolean noMoreData = false;

    @Override
    public boolean b(boolean noMoreData) {
        // Acts only on a real change, so repeated calls with the same value touch no views, and it
        // always reports true. Leaving no-more-data restores the pulling text and arrow. The side
        // views are shown in both directions.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = this.e;
            if (noMoreData) {
                this.d.setText(noMoreDataText);
                arrowView.setVisibility(GONE);
            } else {
                this.d.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }

            leftView.setVisibility(VISIBLE);
            rightView.setVisibility(VISIBLE);
        }
        return true;
    }

    @Override
    public int i(f_2 layout, boolean success) {
        super.i(layout,success);
        // After the superclass finish, a normal load shows the success or failure text, hides the
        // side views and returns the finish duration m. In no-more-data mode it returns 0 and
        // keeps the text set by b.
        if (!noMoreData) {
            this.d.setText(success ? successText : failedText);
            leftView.setVisibility(GONE);
            rightView.setVisibility(GONE);
            return m;
        }

        return 0;
    }

    @Override
    public void q(f_2 refreshLayout, b oldState, b newState) {
        View arrowView = this.e;
        if (!noMoreData) {
            // None has no break and falls through to PullUpToLoad, so returning to rest shows the
            // arrow, sets the pulling text and rotates to 180. Loading and LoadReleased hide the
            // arrow, and ReleaseToLoad rotates it back to 0.
            switch (newState) {
                case None:
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    this.d.setText(pullingText);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    this.d.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    this.d.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    this.d.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
            // The side views, hidden by i after a load, come back on every state change while more
            // data can load.
            leftView.setVisibility(VISIBLE);
            rightView.setVisibility(VISIBLE);
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // Colors are forwarded only for the spinner style c.f; for any other style they are
        // ignored.
        if (b_3 == h.n.a.b.d.b.c.f) {
            super.setPrimaryColors(colors);
        }
    }
}

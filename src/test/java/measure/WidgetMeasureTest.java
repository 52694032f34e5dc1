/*
 * Robolectric tests for WidgetMeasure, which measures a widget's companion view under a
 * MeasureInfo and writes the size, baseline and solver-pass flags back into it. The parent's
 * specs, EXACTLY 400 and 300, sit in baselineMargin and measureMode. The layout's optimisation
 * level changes the results: bit 1 stops a ratio from sizing the matched side, bit 256 lets an
 * earlier result be reused. Each test adjusts one child widget wrapping a Box and reads sizes back
 * through a helper that fills in behaviours, dimensions and strategy.
 */
package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import views.ConstraintParams;
import widgets.LayoutWidget;
import widgets.WidgetContainer;

@RunWith(RobolectricTestRunner.class)
public class WidgetMeasureTest {
    /** A view that wants 30 by 20. */
    static class Box extends View {
        Box(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            // resolveSize gives the spec's size when EXACTLY, at most it when AT_MOST and 30 or 20
            // when unspecified, so a wrapped Box is 30 by 20.
            setMeasuredDimension(resolveSize(30, widthSpec), resolveSize(20, heightSpec));
        }
    }

    private ConstraintLayout layout;
    private WidgetMeasure measure;
    private LayoutWidget child;
    private Box view;

    @Before
    public void setUp() {
        layout = new ConstraintLayout(RuntimeEnvironment.getApplication());
        // Level 0 starts every test with no optimisation bits set.
        layout.setOptimizationLevel(0);
        measure = new WidgetMeasure(layout, layout);
        measure.baselineMargin = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY);
        measure.measureMode = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY);
        view = new Box(RuntimeEnvironment.getApplication());
        // -2 is WRAP_CONTENT on both sides.
        view.setLayoutParams(new ConstraintParams(-2, -2));
        WidgetContainer parent = new WidgetContainer();
        parent.width = 400;
        parent.height = 300;
        child = new LayoutWidget();
        child.parent = parent;
        child.companionView = view;
        child.baselineDistance = -1;
    }

    private MeasureInfo measure(int horizontal, int vertical, int width, int height, int strategy) {
        MeasureInfo info = new MeasureInfo();
        info.horizontalBehaviour = horizontal;
        info.verticalBehaviour = vertical;
        info.horizontalDimension = width;
        info.verticalDimension = height;
        info.measureStrategy = strategy;
        measure.measure(child, info);
        return info;
    }

    private static void assertSize(int width, int height, MeasureInfo info) {
        assertEquals(width, info.measuredWidth);
        assertEquals(height, info.measuredHeight);
    }

    @Test
    public void eachBehaviourMeasuresTheView() {
        MeasureInfo fixed = measure(1, 1, 60, 40, 0);
        assertSize(60, 40, fixed);
        // A fixed size is final; a wrapped one needs another solver pass.
        assertFalse(fixed.measuredNeedsSolverPass);
        MeasureInfo wrap = measure(2, 2, 0, 0, 0);
        assertSize(30, 20, wrap);
        assertTrue(wrap.measuredNeedsSolverPass);
        child.leftAnchor.margin = 10;
        child.rightAnchor.margin = 5;
        child.topAnchor.margin = 7;
        child.bottomAnchor.margin = 3;
        // Behaviour 4 fills the parent less the margins: 400 - 10 - 5 = 385 and 300 - 7 - 3 = 290.
        assertSize(385, 290, measure(4, 4, 0, 0, 0));
        child.width = 70;
        child.height = 50;
        // Behaviour 3 with strategy 1 takes the widget's own 70 by 50.
        assertSize(70, 50, measure(3, 3, 0, 0, 1));
        // Measured unspecified, the view is 30 wide; behaviour 3 with strategy 0 then reports 0 by
        // 0 yet leaves that 30, so the view is not remeasured.
        view.measure(0, 0);
        assertSize(0, 0, measure(3, 3, 0, 0, 0));
        assertEquals(30, view.getMeasuredWidth());
    }

    @Test
    public void goneWidgetsAndWidgetsWithoutParentOrViewAreNotMeasured() {
        // A gone widget gets 0 by 0, overwriting the 5 already in the info.
        child.visibility = View.GONE;
        MeasureInfo info = new MeasureInfo();
        info.measuredWidth = 5;
        measure.measure(child, info);
        assertSize(0, 0, info);
        child.visibility = View.VISIBLE;
        child.parent = null;
        // Without a parent the view is never measured, so its width stays 0.
        assertSize(0, 0, measure(1, 1, 60, 40, 0));
        assertEquals(0, view.getMeasuredWidth());
        child.parent = new WidgetContainer();
        child.companionView = null;
        assertSize(0, 0, measure(3, 3, 0, 0, 1));
        // Even with bit 256, a widget without a view measures as 0 by 0.
        layout.setOptimizationLevel(256);
        assertSize(0, 0, measure(1, 1, 60, 40, 0));
    }

    @Test
    public void minimumThenMaximumClampTheSize() {
        child.minWidth = 50;
        child.maxWidth = 40;
        child.minHeight = 25;
        // The wrapped 30 is raised to the minimum 50 then cut to the maximum 40, so the maximum
        // wins; height 20 rises to 25, and the view is remeasured at 40.
        assertSize(40, 25, measure(2, 2, 0, 0, 0));
        assertEquals(40, view.getMeasuredWidth());
    }

    @Test
    public void ratioSizesTheMatchedSideUnlessDirectOptimisationIsOn() {
        child.dimensionRatio = 1.5f;
        // A match-constraint width is the fixed height times the ratio: 100 * 1.5 = 150.
        assertSize(150, 100, measure(3, 1, 0, 100, 0));
        child.dimensionRatio = 2f;
        // The height is the width over the ratio: 101 / 2 = 50.5 comes out as 51.
        assertSize(101, 51, measure(1, 3, 101, 0, 0));
        layout.setOptimizationLevel(1);
        // With bit 1 the ratio is not applied and the height is the view's own 20.
        assertSize(101, 20, measure(1, 3, 101, 0, 0));
    }

    @Test
    public void cachedMeasureIsReusedOnlyWithTheCacheBit() {
        measure(1, 1, 60, 40, 0);
        child.width = 60;
        child.height = 40;
        child.measureRequested = true;
        measure(1, 1, 60, 40, 0);
        // At level 0 a fresh measure serves the request and clears the flag.
        assertFalse(child.measureRequested);
        layout.setOptimizationLevel(256);
        child.measureRequested = true;
        // With bit 256 and the widget already 60 by 40, the earlier result is reused and the flag
        // stays set.
        assertSize(60, 40, measure(1, 1, 60, 40, 0));
        assertTrue(child.measureRequested);
        child.dimensionRatio = 1f;
        // A ratio rules out reuse even with the cache bit, so the flag is cleared.
        measure(1, 1, 60, 40, 0);
        assertFalse(child.measureRequested);
    }

    @Test
    public void canReuseMeasureOnlyForAnExactFitAfterALooserSpec() {
        int atMost = MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST);
        int exactly = MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY);
        // Identical specs allow reuse whatever the size.
        assertTrue(WidgetMeasure.canReuseMeasure(exactly, exactly, 0));
        // After an AT_MOST 300 or unspecified first spec, an EXACTLY 120 spec allows reuse only
        // when the size is 120; 100 does not.
        assertTrue(WidgetMeasure.canReuseMeasure(atMost, exactly, 120));
        assertTrue(WidgetMeasure.canReuseMeasure(0, exactly, 120));
        assertFalse(WidgetMeasure.canReuseMeasure(atMost, exactly, 100));
        // An exact 90 first spec is not looser than 120, so a matching size still gives no reuse.
        assertFalse(WidgetMeasure.canReuseMeasure(MeasureSpec.makeMeasureSpec(90, MeasureSpec.EXACTLY), exactly, 120));
    }

    @Test
    public void baselineFlagsFollowTheView() {
        assertFalse(measure(1, 1, 60, 40, 0).measuredHasBaseline);
        ((ConstraintParams) view.getLayoutParams()).alwaysHasBaseline = true;
        // alwaysHasBaseline alone makes the info report a baseline, still without a solver pass.
        MeasureInfo info = measure(1, 1, 60, 40, 0);
        assertTrue(info.measuredHasBaseline);
        assertFalse(info.measuredNeedsSolverPass);
        assertEquals(-1, info.measuredBaseline);
    }
}

package measure;

/**
 * One measuring request for a widget and, after WidgetMeasure.measure, its result. Behaviours are
 * 1 fixed, 2 wrap content, 3 match constraint, 4 match parent.
 */
public final class MeasureInfo {
    public int horizontalBehaviour;
    public int verticalBehaviour;
    public int horizontalDimension;
    public int verticalDimension;
    public int measureStrategy;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
}

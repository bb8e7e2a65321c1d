package formatting

/**
 * The component's type for the app's text formatter ([app.format.TextFormatter]) where screens take
 * it as their formatter.
 */
interface Formatter

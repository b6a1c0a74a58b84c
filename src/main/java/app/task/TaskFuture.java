package app.task;

/** The result slot DispatchRunnable case 0 fills: a value, a failure, or cancelled. */
public final class TaskFuture {
    public Object result;
    public Exception exception;
    public boolean cancelled;

    /**
     * The fields are independent: setting one never clears the others.
     */
    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void cancel() {
        cancelled = true;
    }
}

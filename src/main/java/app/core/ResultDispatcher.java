/*
 * Maps a value to a result through the constraint controller and passes it to the sink. A
 * compatible value yields ConstraintsNotMet carrying the controller's scheduler limit; anything
 * else yields the shared DefaultSpec instance. The sink must be a ResultSink, or the cast fails.
 */
package app.core;

public final class ResultDispatcher {
   public final ConstraintController valueSource;
   public final EventSink2 sink;

   public ResultDispatcher(ConstraintController valueSource, EventSink2 sink) {
      this.valueSource = valueSource;
      this.sink = sink;
   }

   public final void dispatch(Object value) {
      ConstraintController source = this.valueSource;
      Object result;
      if (source.isCompatible(value)) {
         result = new ConstraintsNotMet(source.getSchedulerLimit());
      } else {
         result = DefaultSpec.INSTANCE;
      }

      ((ResultSink)this.sink).accept((AbstractResult)result);
   }
}

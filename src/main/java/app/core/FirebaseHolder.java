package app.core;

public final class FirebaseHolder {
   public final com.google.firebase.FirebaseApp app;

   /**
    * Keeps the reference given here. The field is final and never reassigned.
    */
   public FirebaseHolder(com.google.firebase.FirebaseApp app) {
      this.app = app;
   }
}

package app.core;

public final class FirebaseHolder {
   public final com.google.firebase.Il1lIl app;

   /**
    * Keeps the reference given here. The field is final and never reassigned.
    */
   public FirebaseHolder(com.google.firebase.Il1lIl app) {
      this.app = app;
   }
}

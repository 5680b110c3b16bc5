package app.core;

public interface ValueProvider  {


     /**
      * The only abstract method, so a lambda can implement this interface.
      */
     Object get2();
}

/*
 * Abstract subclass of BaseModel that adds no members of its own.
 */
package app.core;

public abstract class AbstractOrderBase extends BaseModel {

}

/*
 * Declares a callback interface that receives a user name and a password.
 */
package net.priberex.jdbc2uml;

public interface LoginCallback {

	public void setUser(String user);
	public void setPassword(String password);
}

// Stand-in for Apollo Android's com.apollographql.apollo.exception.ApolloException (runtime of the AWS AppSync SDK).
package com.apollographql.apollo.exception;

public class ApolloException extends Exception {
    public ApolloException(String message) {
        super(message);
    }

    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Same three callbacks and signatures as GetDispatchs, as a separate generic type.
 */
package com.ralvitro.grsa.serverrequesthandler;

public interface PostDispatchs<T> {
    void apiSuccess(T response, ResponseTypes s);
    void apiError(ErrorDto errorDto);
    void error(String error);
}

package com.alnorix.network;

public interface RestInterface
{
}

package com.alnorix.network;

public interface AlnoRixRestInterface
{
}
